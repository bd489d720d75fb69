/*
 * Imitates only pull-to-refresh; the library's load-more at the list's end has no counterpart
 * here.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the pull-to-refresh library's layout: a frame around its list that calls its
 * listener when pulled down far enough while the list is at its top, or on setRefreshing(true).
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starts = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (starts && listener != null) {
            listener.onRefresh();
        }
    }

    private float pulled(MotionEvent event) {
        return event.getY() - downY;
    }

    private boolean listAtTop() {
        View list = getChildAt(0);
        return list == null || !list.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event) > 0 && listAtTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && pulled(event) > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
        }
        return true;
    }
}
