package com.braroza.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the index and today pages; pages change only through their tabs.
 */
public class HackyViewPager extends ViewPager {

    /**
     * Used when the pager is created in code.
     */
    public HackyViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from a layout.
     */
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
