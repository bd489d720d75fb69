/*
 * Fills the base loader's getters from a radio list page view and filters goods by the view's
 * category id. It has a loading layout and a sort group. Both Today category interfaces are met by
 * the base class. loadData(int) skips setUpListOnce, so a caller using it needs the list set up
 * first, through resetData, or through initViews with initListeners.
 */
package com.braroza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.braroza.shoppingguide.ui.fragment.views.RadioListPageView;

/**
 * 今日分类 Presenter: the goods of the page's category id, which the view gives as its title.
 */
public class TodayCategoryPresenterImpl extends GoodsListPresenterImpl implements TodayCategoryPresenter,
        com.braroza.shoppingguide.presenter.fragment.interfaces.TodayCategoryPresenter {

    /**
     * Every getter below reads this view on each call, so the presenter holds no views of its own.
     */
    private final RadioListPageView view;

    public TodayCategoryPresenterImpl(RadioListPageView view) {
        // view must be non-null, because every getter dereferences it.
        this.view = view;
    }

    @Override
    protected String query() {
        // The id is encoded the same way as a title; for example, id 12 gives cid=12.
        return "cid=" + Uri.encode(view.getCategoryId());
    }

    @Override
    protected Activity activity() {
        return view.currentActivity();
    }

    @Override
    protected RecyclerView list() {
        return view.getRecyclerView();
    }

    @Override
    protected GridLayoutManager layoutManager() {
        return view.getLayoutManager();
    }

    @Override
    protected SwipeToLoadLayout swipeLayout() {
        return view.getSwipeToLoadLayout();
    }

    @Override
    protected RelativeLayout floatButton() {
        return view.getFloatButtonLayout();
    }

    @Override
    protected LinearLayout floatNumLayout() {
        return view.getFloatNumLayout();
    }

    @Override
    protected TextView currentNumText() {
        return view.getCurrentNumText();
    }

    @Override
    protected TextView totalNumText() {
        return view.getTotalNumText();
    }

    @Override
    protected LinearLayout floatToTopLayout() {
        return view.getFloatToTopLayout();
    }

    @Override
    protected LinearLayout errorLayout() {
        return view.getErrorLayout();
    }

    @Override
    protected Button reloadButton() {
        return view.getReloadButton();
    }

    @Override
    protected LinearLayout loadingLayout() {
        // Non-null here, so showLoading and finish toggle this layout.
        return view.getLoadingLayout();
    }

    @Override
    protected RadioGroup orderGroup() {
        // Checking another sort button reloads page 1 in that order.
        return view.getRadioGroup();
    }
}
