package com.braroza.shoppingguide.mvp.presenter;

import com.braroza.shoppingguide.ui.fragment.views.NewsArrivalView;

/**
 * The new-arrivals presenter under the name that ui.fragment.TodayNewsArrivalFragment uses.
 */
public class NewsArrivalPresenterImpl extends com.braroza.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl {

    /**
     * Adds nothing: it loads, pages and binds exactly as the parent class.
     */
    public NewsArrivalPresenterImpl(NewsArrivalView view) {
        super(view);
    }
}
