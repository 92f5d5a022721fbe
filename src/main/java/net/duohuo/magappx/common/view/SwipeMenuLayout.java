/*
 * Lays out a row as its content at full width, followed by its menu buttons. The row scrolls
 * horizontally from 0 (closed) to the summed button width (open). Touch handling runs in order:
 * dispatchTouchEvent records the down point and closes any other open row; onInterceptTouchEvent
 * takes over a move past the touch slop; onTouchEvent follows the drag and settles open or closed
 * on release. The static openedMenu is shared by every row; open() sets it and quickClose() clears
 * it, so opening one row first closes the row opened before.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are menu buttons lying to
 * its right: dragging the row left shows them. One row is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The row last opened through open(), or null. SlideMagListView also reads it to close the row
     * on scroll.
     */
    static SwipeMenuLayout openedMenu;

    boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on each measure pass. It
     * is the farthest the row can scroll.
     */
    int menuWidth;
    float downX;
    float lastX;
    boolean dragging;
    int touchSlop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) quickClose();
    }

    public void quickClose() {
        scrollTo(0, 0);
        if (openedMenu == this) openedMenu = null;
    }

    void open() {
        if (openedMenu != null && openedMenu != this) openedMenu.quickClose();
        scrollTo(menuWidth, 0);
        openedMenu = this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            // Each button takes its natural width (UNSPECIFIED) and exactly the content's height.
            // For example, buttons of 80 and 120 px give a menuWidth of 200.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The content gets the row's full width, so the buttons start just past the right edge
            // and only come into view when the row scrolls left.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
            // A touch on any row shuts a different open row at once, before the touch is passed
            // on.
            if (openedMenu != null && openedMenu != this) openedMenu.quickClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A move farther than touchSlop from the down point, in either direction, becomes a drag.
        // The parent is told not to intercept, so the list cannot take the gesture for its own
        // scrolling.
        if (swipeEnable && ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        // A tap on the content of an open row closes it.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
            // The content shows left of getWidth() - getScrollX(). With a width of 1000 and a
            // scrollX of 200, that edge is at x 800. The up event is consumed, so the content gets
            // no click.
            quickClose();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop)) {
                    dragging = true;
                    // Moving left raises the scroll: lastX 500 moving to x 470 adds 30. The result
                    // is clamped to the range 0 to menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                // lastX updates on every move, even before dragging starts, so the first drag step
                // counts only the latest motion, not the distance from downX.
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A release or cancel past half the menu opens it fully. With a menuWidth of
                    // 200, a scrollX of 101 opens the row and 100 closes it.
                    if (getScrollX() > menuWidth / 2) {
                        open();
                    } else {
                        quickClose();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
