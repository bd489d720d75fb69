/*
 * Copies the views of NineNineListFragment's inflated layout into its thirteen @Bind fields, and
 * clears them again. bind works through one resource id at a time: it looks the id up in the
 * source through the ButterKnife finder, casts the view to the field's declared type and assigns
 * it. unbind sets the same thirteen fields back to null. bind must run against a layout that holds
 * every one of these ids before the fragment reads the fields. unbind belongs after the view is
 * torn down, so the fragment keeps no stale views.
 */
package com.braroza.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * The type is generic over NineNineListFragment and its subclasses, so one binder serves them all.
 * It writes the package-private fields directly, which is why it lives in the fragment's package.
 */
public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable serves every lookup. Each value is consumed by the cast on the next
        // statement before the variable is overwritten.
        View view;
        // findRequiredView throws if the id is not in the source, naming the quoted field in its
        // message. A layout that lacks any of these ids therefore stops binding at that point
        // instead of leaving the field null.
        view = finder.findRequiredView(source,
                R.id.swipe_target, "field 'recyclerGoodsList'");
        // castView checks the found view against the field's declared type. The description string
        // is used only in the error message when that cast fails.
        target.recyclerGoodsList = finder
                .castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source,
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder
                .castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source,
                R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder
                .castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source,
                R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder
                .castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source,
                R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder
                .castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source,
                R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder
                .castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
        // The four ordering buttons are bound one by one, and their group is bound separately
        // further down, so the fragment can reach each button and the group itself.
        view = finder.findRequiredView(source,
                R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        target.rbtOrderByAverage = finder
                .castView(view, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        view = finder.findRequiredView(source,
                R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        target.rbtOrderByLatest = finder
                .castView(view, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        view = finder.findRequiredView(source,
                R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        target.rbtOrderBySell = finder
                .castView(view, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        view = finder.findRequiredView(source,
                R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        target.rbtOrderByPrice = finder
                .castView(view, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        view = finder.findRequiredView(source,
                R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rgpGoodsListOrderBy = finder
                .castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        view = finder.findRequiredView(source,
                R.id.linear_order, "field 'linearOrder'");
        target.linearOrder = finder
                .castView(view, R.id.linear_order, "field 'linearOrder'");
        view = finder.findRequiredView(source,
                R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder
                .castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    /**
     * Mirrors bind field for field. A field added to or removed from bind needs the same change
     * here, or a stale view reference survives the view's destruction.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.rbtOrderByAverage = null;
        target.rbtOrderByLatest = null;
        target.rbtOrderBySell = null;
        target.rbtOrderByPrice = null;
        target.rgpGoodsListOrderBy = null;
        target.linearOrder = null;
        target.linearLoading = null;
    }
}
