package com.bigkoo.convenientbanner.listener;

/** Stand-in for the banner library's item click listener under its shortened name. */
public interface a_2 {
    /** onItemClick. */
    void a(int position);
}
