package com.braroza.shoppingguide.mvp.presenter.contract;

/**
 * 今日上新 Presenter
 */
public interface NewsArrivalPresenter {

    //记录列表当前位置
    void setCurrentPosition(int position);

    //首次加载, 或下拉刷新时刷新
    void loadData();
}
