package com.braroza.shoppingguide.presenter.fragment.contract;

/**
 * 商品列表页 Presenter
 */
public interface GoodsListPresenter {

    //记录列表当前位置, 显示在悬浮按钮上
    void setCurrentPosition(int position);

    //初始化列表
    void initViews();

    //加载第一页, 70002 首次加载, 70001 下拉刷新
    void loadGoodsList(int requestCode);
}
