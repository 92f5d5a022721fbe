/*
 * Extends ListView with a pull-to-refresh header and end-of-list paging. A header FrameLayout
 * holds topV, whose height is the pull's visible state. onTouchEvent grows that height to half the
 * drag. On release it either holds the header at topHeight and calls the refresh listener, or
 * collapses it. refreshing blocks new pulls until the host calls onTopBack, which shows the result
 * text and closes the header half a second later.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;

/**
 * A list that is pulled down at the top to refresh (its listener reloads, the host reports the
 * outcome with onTopBack) and loads the adapter's next page when scrolled to the end.
 */
public class ListSlideView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener refreshListener;
    DataPageAdapter adapter;
    TextView topV;
    int topHeight;
    boolean pulling;
    boolean refreshing;
    float startY;

    public ListSlideView(Context context) {
        this(context, null);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp in pixels, the pull height that arms a refresh; at density 3 it is 180 px.
        topHeight = (int) (60 * getResources().getDisplayMetrics().density);
        FrameLayout top = new FrameLayout(context);
        topV = new TextView(context);
        topV.setGravity(Gravity.CENTER);
        // Starts at height 0, so the header is hidden until a pull.
        top.addView(topV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, but it still counts as a row, so positions in item callbacks are shifted
        // by one.
        addHeaderView(top, null, false);
        setOnScrollListener(this);
    }

    /**
     * Overload that keeps the DataPageAdapter for paging; an adapter set through the inherited
     * ListAdapter method leaves adapter null and disables paging.
     */
    public void setAdapter(DataPageAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    // the outcome of a load: the top shows the text, then closes
    public void onTopBack(boolean success, String text) {
        topV.setText(text);
        // The header closes only when a pull started this load; otherwise only the text changes.
        if (refreshing) {
            refreshing = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTopHeight(0);
                }
            }, 500);
        }
    }

    void setTopHeight(int height) {
        topV.getLayoutParams().height = height;
        topV.requestLayout();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Asks for the next page whenever the last row is visible. The count check stops an empty
        // list from paging before its first load.
        if (adapter != null && adapter.getCount() > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            adapter.next();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While a refresh runs, or with no listener, touches go straight to ListView.
        if (refreshListener != null && !refreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    pulling = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - startY;
                    // A pull starts only with a downward drag while position 0, the header, is
                    // showing.
                    if (!pulling && dy > 0 && getFirstVisiblePosition() == 0) {
                        pulling = true;
                    }
                    if (pulling) {
                        // Half the drag distance: a 400 px drag gives 200 px, which passes a 180
                        // px topHeight and switches the label to release.
                        int height = Math.max(0, (int) (dy / 2));
                        setTopHeight(height);
                        topV.setText(height >= topHeight ? "松开刷新" : "下拉刷新");
                        // Consumed so the list does not scroll while the header is being pulled.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // The height set by the last move decides between refreshing and
                        // collapsing.
                        if (topV.getLayoutParams().height >= topHeight) {
                            refreshing = true;
                            // Held open at exactly topHeight while the listener loads.
                            setTopHeight(topHeight);
                            topV.setText("正在刷新...");
                            refreshListener.onRefresh();
                        } else {
                            setTopHeight(0);
                        }
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
