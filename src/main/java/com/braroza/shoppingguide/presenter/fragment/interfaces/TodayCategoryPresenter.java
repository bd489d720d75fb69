package com.braroza.shoppingguide.presenter.fragment.interfaces;

/**
 * 今日分类页 Presenter
 */
public interface TodayCategoryPresenter {

    //记录列表当前位置
    void setPageIndex(int pageIndex);

    //清空列表
    void resetData();

    /**
     * Shows the loading layout, where the page has one.
     */
    void showLoading();

    //加载第一页, 70002 首次加载, 70001 下拉刷新
    void loadData(int requestCode);
}
