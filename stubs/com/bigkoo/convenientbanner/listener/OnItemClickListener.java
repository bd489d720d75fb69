package com.bigkoo.convenientbanner.listener;

/** Stand-in for the banner library's item click listener. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
