package com.braroza.shoppingguide.presenter.fragment.contract;

/**
 * 个人中心 Presenter
 */
public interface IPersonalPresenter {

    //加载顶部图片
    void loadData();

    //20005 足迹, 20006 意见反馈, 20007 客服, 20008 关于我们
    void toPage(int page);

    //30001 购物车, 30002 订单, 30003 物流, 30004 售后
    void toTradePage(int page);

    void clearCache();

    void share();

    /**
     * Compares the server's versionCode with the installed one, then toasts.
     */
    void checkUpdate();
}
