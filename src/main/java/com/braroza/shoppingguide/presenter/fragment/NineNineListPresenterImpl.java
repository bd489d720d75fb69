/*
 * Fills the base loader's getters from a radio grid view and filters goods by the page's title as
 * the nine value. This page has both a loading layout and a sort group, so the base toggles the
 * one and sorts by the other. initViews also adds the listeners, so a page set up through
 * initViews alone still pages, sorts and reloads.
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
import com.braroza.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.braroza.shoppingguide.ui.fragment.views.RadioGridView;

/**
 * 九块九 Presenter: the goods whose nine-nine tab is the page's title.
 */
public class NineNineListPresenterImpl extends GoodsListPresenterImpl implements GoodsListPresenter {

    private final RadioGridView view;

    /**
     * view must be non-null, because every getter dereferences it.
     */
    public NineNineListPresenterImpl(RadioGridView view) {
        this.view = view;
    }

    /**
     * The page sets its list up through this alone, so the listeners come with it.
     */
    @Override
    public void initViews() {
        // After this call the list has its adapter, so a later setUpListOnce skips its setup.
        super.initViews();
        initListeners();
    }

    @Override
    protected String query() {
        // Uri.encode keeps the title from breaking the query; for example, an ampersand in it is
        // sent as %26.
        return "nine=" + Uri.encode(view.getTitle());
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
