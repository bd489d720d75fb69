package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 列表页视图接口
 */
public interface ListPageView {

    //获取当前活动
    Activity currentActivity();

    //获取列表
    BetterRecyclerView getRecyclerView();

    //获取页面标题
    String getTitle();

    //获取下拉刷新控件
    SwipeToLoadLayout getSwipeToLoadLayout();

    //获取网格布局管理器
    GridLayoutManager getLayoutManager();

    //获取页面容器布局
    RelativeLayout getContainerLayout();

    //获取空容器布局
    LinearLayout getEmptyLayout();

    //获取中间的顶部标题
    TextView getTitleView();

    //获取中间的标题数量
    TextView getCountView();

    //获取错误布局
    LinearLayout getErrorLayout();

    //获取底部布局
    LinearLayout getFooterLayout();

    //获取重新加载按钮
    Button getReloadButton();

}
