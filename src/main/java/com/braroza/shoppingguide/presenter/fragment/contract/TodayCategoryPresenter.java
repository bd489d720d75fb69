package com.braroza.shoppingguide.presenter.fragment.contract;

/**
 * 今日分类页 Presenter
 */
public interface TodayCategoryPresenter extends GoodsListPresenter {

    //排序、滚动、重新加载的监听
    void initListeners();
}
