package com.braroza.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距: half the space on every side of an item, so neighbouring items stand a whole space
 * apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    /**
     * @param pageKind the page the list is on (10001 new arrivals, 10003 category, 10006
     *                 nine-nine); every kind is spaced alike
     * @param spaceDp  the space between items, in dp
     */
    public SpaceItemDecoration(int pageKind, int spaceDp) {
        // pageKind is not kept; it has no effect on spacing.
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // dp to px, halved, then truncated. 10 dp at density 3 gives 15 px a side, 30 between
        // items. 5 dp at density 1.5 gives 3 a side, so only 6 px between items. List edges get
        // half a space.
        int half = (int) (spaceDp * parent.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
