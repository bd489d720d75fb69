package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 今日上新视图接口
 */
public interface NewsArrivalView {

    //获取当前活动
    Activity currentActivity();

    //获取列表
    RecyclerView getRecyclerNewsArrival();

    //下拉刷新控件
    SwipeToLoadLayout getSwipeToLoadLayout();

    //悬浮的布局
    RelativeLayout getFloatButtonLayout();

    //获取今日上新数量布局
    LinearLayout getFloatNumLayout();

    //获取当前数量文本
    TextView getCurrentNumText();

    //获取总数量文本
    TextView getTotalNumText();

    //获取回到顶部布局
    LinearLayout getFloatToTopLayout();

    //获取分割线
    View getCutLineView();

    //错误提示布局
    LinearLayout getLinearErrorReload();

    //重新加载按钮
    Button getBtnErrorReload();

    //刷新首页上新数量
    void refreshIndexNews();

    //获取网格布局管理器
    GridLayoutManager getLayoutManager();

}
