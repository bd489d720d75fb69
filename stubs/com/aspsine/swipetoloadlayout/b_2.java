package com.aspsine.swipetoloadlayout;

/** Stand-in for the pull-to-refresh library's refresh listener under its shortened name. */
public interface b_2 {
    /** onRefresh. */
    void b_();
}
