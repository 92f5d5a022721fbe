/*
 * Drives a DataPageAdapter with a pull-down header and a load-more footer. Dragging down at the
 * top grows the header, and releasing it past refreshHeight calls autoRefresh, which calls
 * adapter.refresh(). A footer tap, or scrolling to it when autoLoad is set, calls loadMore, which
 * calls adapter.next(). The adapter answers through onLoadSuccess, which clears loading and
 * refreshing and sets hasMore from the page's size. The loading, refreshing and hasMore flags
 * shared by these paths keep a second request from starting while one is out.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;

/**
 * The app's list: pulling down at the top refreshes the adapter, the footer loads the next page
 * (on a tap, or by itself when scrolled to with setAutoLoad) until a page comes back short.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener, DataPage.OnLoadSuccessCallBack {

    // the page size DataPageAdapter asks for; a shorter page is the last
    static final int PAGE_SIZE = 20;

    DataPageAdapter adapter;
    OnScrollListener scrollListener;
    FrameLayout refreshHeader;
    TextView refreshV;
    TextView moreV;
    /**
     * The pull distance, in pixels, that triggers a refresh on release.
     */
    int refreshHeight;
    boolean refreshAble = true;
    boolean autoLoad;
    boolean moreHidden;
    /**
     * Set while any request, refresh or next page, is out.
     */
    boolean loading;
    /**
     * Set only for a refresh started from the header, and cleared when its first page comes back.
     */
    boolean refreshing;
    boolean hasMore = true;
    boolean pulling;
    float startY;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels, e.g. 120 at density 2. The footer's minimum height below is two thirds
        // of that, 80.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshHeader = new FrameLayout(context);
        refreshV = new TextView(context);
        refreshV.setGravity(Gravity.CENTER);
        // The header text starts at height 0, so it is hidden until pulled. setRefreshHeight
        // changes only this height.
        refreshHeader.addView(refreshV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(refreshHeader, null, false);
        moreV = new TextView(context);
        moreV.setGravity(Gravity.CENTER);
        moreV.setMinHeight(refreshHeight * 2 / 3);
        moreV.setText("加载中...");
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addFooterView(moreV, null, false);
        // Registering through super keeps this list as the real scroll listener. The
        // setOnScrollListener override only stores an outside listener, which gets every scroll
        // event forwarded.
        super.setOnScrollListener(this);
    }

    public void setAdapter(DataPageAdapter adapter) {
        this.adapter = adapter;
        adapter.addOnLoadSuccessCallBack(this);
        // A new adapter starts with paging allowed again.
        hasMore = true;
        super.setAdapter(adapter);
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        moreHidden = true;
        removeFooterView(moreV);
    }

    /**
     * Shows the refreshing header and reloads from the first page.
     */
    public void autoRefresh() {
        if (adapter == null) return;
        // Jumps to the top so the opened header can be seen.
        setSelection(0);
        setRefreshHeight(refreshHeight);
        refreshV.setText("正在刷新...");
        refreshing = true;
        // loading is set as well, so loadMore is held off until the refresh answers.
        loading = true;
        adapter.refresh();
    }

    void loadMore() {
        if (adapter == null || loading || !hasMore) return;
        loading = true;
        moreV.setText("加载中...");
        adapter.next();
    }

    void setRefreshHeight(int height) {
        refreshV.getLayoutParams().height = height;
        refreshV.requestLayout();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        loading = false;
        // A first-page answer ends a header refresh and collapses the header.
        if (page <= 1 && refreshing) {
            refreshing = false;
            setRefreshHeight(0);
        }
        if (task.getResult() == null || !task.getResult().success()) {
            // On a failed or empty result, paging stays allowed, so the footer can be tapped to
            // retry.
            hasMore = true;
            moreV.setText("点击加载更多");
            return;
        }
        JSONArray list = task.getResult().getList();
        // Example: with PAGE_SIZE 20, a page of 20 leaves more to load, while 7 or a null list
        // ends paging.
        hasMore = list != null && list.size() >= PAGE_SIZE;
        moreV.setText(hasMore ? "点击加载更多" : "没有更多了");
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // Reaching the footer loads the next page by itself once a page is there.
        if (autoLoad && !moreHidden && adapter != null && adapter.getCount() > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pulling is handled only when refresh is allowed, an adapter is set and no refresh is
        // running.
        if (refreshAble && adapter != null && !refreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    pulling = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - startY;
                    // A pull starts only on a downward drag while the first row is at the very
                    // top, with its top not above the list's edge.
                    if (!pulling && dy > 0 && getFirstVisiblePosition() == 0
                            && getChildAt(0) != null && getChildAt(0).getTop() >= 0) {
                        pulling = true;
                    }
                    if (pulling) {
                        // The header grows by half the finger's travel. Example: a 150 px drag
                        // gives 75, below a 120 threshold, so the text is the pull hint. An upward
                        // drag clamps to 0.
                        int height = Math.max(0, (int) (dy / 2));
                        setRefreshHeight(height);
                        refreshV.setText(height >= refreshHeight ? "松开刷新" : "下拉刷新");
                        // The event is consumed while the header is open, so the list does not
                        // scroll under it. At height 0 the list handles the move as usual.
                        if (height > 0) return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // The header's current height decides between refreshing and collapsing.
                        if (refreshV.getLayoutParams().height >= refreshHeight) {
                            autoRefresh();
                        } else {
                            setRefreshHeight(0);
                        }
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
