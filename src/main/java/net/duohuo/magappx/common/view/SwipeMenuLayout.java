/*
 * Lays the first child over the full row and the other children side by side just outside one
 * edge, then reveals them by scrolling the whole view sideways. onMeasure sums the menu children's
 * widths into menuWidth, which onTouchEvent uses to clamp the scroll and to choose open or closed
 * on release. onInterceptTouchEvent takes the gesture from the children once the finger moves
 * sideways more than the touch slop.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child fills it and whose other children are a menu beside it, shown by a
 * horizontal swipe: from the right with a left swipe (the default), from the left otherwise. A
 * release past half the menu opens it fully, else it closes. Swiping can be switched off.
 */
public class SwipeMenuLayout extends ViewGroup {
    boolean swipeEnable = true;
    boolean leftSwipe = true;
    int menuWidth;
    float downX, lastX;
    boolean dragging;
    final int touchSlop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Turning swipe off also snaps any open menu closed.
        if (!swipeEnable) scrollTo(0, 0);
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The menu changes sides, so children must be laid out again.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu children get an UNSPECIFIED width so each takes its natural width; the first
            // child gets the parent's width spec.
            measureChild(child, i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) menuWidth += child.getMeasuredWidth();
        }
        // The row is as wide as the first child and as tall as its tallest child.
        setMeasuredDimension(resolveSize(getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int right = width;
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(0, 0, w, child.getMeasuredHeight());
            } else if (leftSwipe) {
                // For a left swipe, menu children start at the right edge and stack rightward,
                // hidden until scrollX becomes positive.
                child.layout(right, 0, right + w, child.getMeasuredHeight());
                right += w;
            } else {
                // Otherwise they stack leftward from x 0 and are revealed by a negative scrollX.
                child.layout(left - w, 0, left, child.getMeasuredHeight());
                left -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Set here as well because onTouchEvent does not see the DOWN when a child took it.
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger 30 pixels left adds 30 to scrollX.
                int x = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                // With menuWidth 200, a left swipe keeps scrollX in 0..200 and a right swipe in
                // -200..0.
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.min(0, Math.max(-menuWidth, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Integer half: with menuWidth 200, a release at scroll 101 opens fully and at 100
                // closes.
                boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
