package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 单选网格布局接口
 */
public interface RadioGridView {

    //获取当前活动
    Activity currentActivity();

    //获取列表
    BetterRecyclerView getRecyclerView();

    //获取页面标题
    String getTitle();

    //获取单选按钮组
    RadioGroup getRadioGroup();

    //下拉刷新控件
    SwipeToLoadLayout getSwipeToLoadLayout();

    //网格布局管理器
    GridLayoutManager getLayoutManager();

    //悬浮的布局
    RelativeLayout getFloatButtonLayout();

    //加载中布局
    LinearLayout getLoadingLayout();

    //获取悬浮数量布局
    LinearLayout getFloatNumLayout();

    //获取回到顶部布局
    LinearLayout getFloatToTopLayout();

    //获取当前数量文本
    TextView getCurrentNumText();

    //获取总数量文本
    TextView getTotalNumText();

    //错误提示布局
    LinearLayout getErrorLayout();

    //获取重新加载按钮
    Button getReloadButton();

}
