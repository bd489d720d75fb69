package com.braroza.shoppingguide.presenter.fragment.interfaces;

/**
 * 今日上新 Presenter
 */
public interface NewsArrivalPresenter {

    //记录列表当前位置
    void setPageIndex(int pageIndex);

    //首次加载, 或下拉刷新时刷新
    void loadData();
}
