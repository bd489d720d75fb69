package com.aspsine.swipetoloadlayout;

/** Stand-in for the pull-to-refresh library's refresh listener. */
public interface OnRefreshListener {
    void onRefresh();
}
