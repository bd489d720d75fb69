/*
 * Fills the base loader's getters from the new-arrivals view and filters to goods flagged as new.
 * It has no loading layout and no sort buttons, so those getters return null and the base skips
 * them. A successful pull refresh also calls back into the view through refreshIndexNews. Both
 * NewsArrivalPresenter interfaces are met by the base's setPageIndex, setCurrentPosition and
 * loadData.
 */
package com.braroza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.presenter.fragment.interfaces.NewsArrivalPresenter;
import com.braroza.shoppingguide.ui.fragment.views.NewsArrivalView;

/**
 * 今日上新 Presenter: today's new goods.
 */
public class NewsArrivalPresenterImpl extends GoodsListPresenterImpl implements NewsArrivalPresenter,
        com.braroza.shoppingguide.mvp.presenter.contract.NewsArrivalPresenter {

    /**
     * Every getter below reads this view on each call, so the presenter holds no views of its own.
     */
    private final NewsArrivalView view;

    /**
     * view must be non-null, because every getter dereferences it.
     */
    public NewsArrivalPresenterImpl(NewsArrivalView view) {
        this.view = view;
    }

    @Override
    protected String query() {
        // A fixed filter, already URL-safe, put in front of the paging parameters with no sort.
        return "isNew=true";
    }

    @Override
    protected void onRefreshed() {
        // Runs only after a successful REFRESH, once the new goods are in the list.
        view.refreshIndexNews();
    }

    @Override
    protected Activity activity() {
        return view.currentActivity();
    }

    @Override
    protected RecyclerView list() {
        return view.getRecyclerNewsArrival();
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
        return view.getLinearErrorReload();
    }

    @Override
    protected Button reloadButton() {
        return view.getBtnErrorReload();
    }

    @Override
    protected LinearLayout loadingLayout() {
        // Null makes the base skip showing and hiding a loading layout, so a first load shows
        // nothing until the list or error layout appears.
        return null;
    }

    @Override
    protected RadioGroup orderGroup() {
        // Null means no sort listener is set and requests carry no sort parameter.
        return null;
    }
}
