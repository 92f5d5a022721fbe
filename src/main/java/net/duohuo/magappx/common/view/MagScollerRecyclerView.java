/*
 * A RecyclerView whose refresh header and load-more footer are not child views. Instead, the top
 * and bottom padding are resized to their heights, and dispatchDraw paints them into that space. A
 * downward drag at the top grows the top padding, and releasing it past the header's measured
 * height calls forceToRefresh, which tells the refresh listener. Scrolling to the end sets
 * loadingMore and calls the load-more listener. The caller ends either with refreshComplete or
 * setNoMore, which reset the flags and resize the padding. The refreshing, loadingMore and noMore
 * flags are shared by both paths and stop overlapping requests.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;

/**
 * RecyclerView with pull-to-refresh at the top and load-more at the end. The header shows in the
 * top padding while pulled or refreshing, the footer under the last items while loading or when
 * there is no more.
 */
public class MagScollerRecyclerView extends RecyclerView {

    MagRefreshHeader refreshHeader;
    MagLoadingFooter loadingFooter;
    OnRefreshListener onRefreshListener;
    OnLoadMoreListener onLoadMoreListener;
    /**
     * When false, touches never open the header.
     */
    boolean pullRefreshEnabled = true;
    boolean refreshing;
    boolean loadingMore;
    /**
     * Set by setNoMore, cleared by forceToRefresh. While set, onScrolled requests no page.
     */
    boolean noMore;
    boolean pulling;
    float startY;

    public MagScollerRecyclerView(Context context) {
        this(context, null);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding serves as the space for the header and footer. With clipping off, items are
        // still drawn over it instead of being cut at the padding edge.
        setClipToPadding(false);
    }

    public void setAdapter(LRecyclerViewAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setRefreshHeader(MagRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void setLoadMoreFooter(MagLoadingFooter loadingFooter) {
        this.loadingFooter = loadingFooter;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isOnTop() {
        // True when the list cannot scroll further up, meaning it is at its top.
        return !canScrollVertically(-1);
    }

    /**
     * Shows the refreshing header and asks the listener for fresh data.
     */
    public void forceToRefresh() {
        // Does nothing while a refresh runs or when nobody listens.
        if (refreshing || onRefreshListener == null) return;
        refreshing = true;
        // A refresh starts paging over, so load-more is allowed again.
        noMore = false;
        if (refreshHeader != null) {
            refreshHeader.setRefreshing();
            // The top padding opens to the header's natural height while the refresh runs.
            setHeaderHeight(headerHeight());
        }
        onRefreshListener.onRefresh();
    }

    /**
     * A load has come back: the header and footer go back to rest.
     */
    public void refreshComplete(int pageSize) {
        // Both loads are over. The header space closes, and the footer shows idle, or the end text
        // if noMore is set.
        refreshing = false;
        loadingMore = false;
        setHeaderHeight(0);
        showFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showFooter();
    }

    int headerHeight() {
        // The header is measured at this view's exact width with free height, giving its natural
        // height. Callers check refreshHeader for null first.
        refreshHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return refreshHeader.getMeasuredHeight();
    }

    void setHeaderHeight(int height) {
        // Only the top padding changes, so the footer space is kept.
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    void showFooter() {
        if (loadingFooter == null) return;
        if (loadingMore) {
            loadingFooter.setLoading();
        } else if (noMore) {
            loadingFooter.setNoMore();
        } else {
            loadingFooter.setIdle();
        }
        // The footer takes space only while loading or at the end. An idle footer is given height
        // 0.
        int height = loadingMore || noMore ? footerHeight() : 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), height);
    }

    int footerHeight() {
        loadingFooter.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return loadingFooter.getMeasuredHeight();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The end of the items reached: the next page, unless one is coming or there is none.
        if (onLoadMoreListener != null && !loadingMore && !refreshing && !noMore
                && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            showFooter();
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && refreshHeader != null && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first downward move at the top starts a pull. startY is moved to that
                    // point, so the header grows from 0 there.
                    if (!pulling && e.getY() > startY && isOnTop()) {
                        pulling = true;
                        startY = e.getY();
                    }
                    if (pulling) {
                        // The int cast comes before the division, so the header grows by half the
                        // travel, rounded down. Example: 101 px gives 50.
                        int height = Math.max(0, (int) (e.getY() - startY) / 2);
                        // The header is told whether releasing now would refresh, which happens
                        // once it is at least its natural height.
                        refreshHeader.setPulled(height >= headerHeight());
                        setHeaderHeight(height);
                        if (height > 0) return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // The top padding is the header's current height.
                        if (getPaddingTop() >= headerHeight()) {
                            forceToRefresh();
                        } else {
                            setHeaderHeight(0);
                        }
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is drawn after the children, over the top padding.
        if (refreshHeader != null && getPaddingTop() > 0) {
            drawRow(canvas, refreshHeader, 0, getPaddingTop());
        }
        // The footer is drawn only once the list is scrolled to its bottom, in the bottom padding
        // band.
        if (loadingFooter != null && getPaddingBottom() > 0 && !canScrollVertically(1)) {
            drawRow(canvas, loadingFooter, getHeight() - getPaddingBottom(), getPaddingBottom());
        }
    }

    void drawRow(Canvas canvas, View row, int top, int height) {
        // The row is measured and laid out at the origin with exactly the band's size. The canvas
        // is then shifted to the band's top, so the row draws there without being a child.
        row.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        row.layout(0, 0, getWidth(), height);
        canvas.save();
        canvas.translate(0, top);
        row.draw(canvas);
        canvas.restore();
    }
}
