/*
 * Contract through which a presenter reaches a category list page. The page provides the list,
 * pull-to-refresh, grid manager, floating counter and to-top controls, radio group, sort layout,
 * loading and error layouts, reload button and cut line, and getCategoryId tells the presenter
 * which category to load.
 */
package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 带单选按钮列表的列表页视图接口
 */
public interface RadioListPageView {

    //获取当前活动
    Activity currentActivity();

    //获取列表
    BetterRecyclerView getRecyclerView();

    //获取分类 id
    String getCategoryId();

    //下拉刷新控件
    SwipeToLoadLayout getSwipeToLoadLayout();

    //网格布局管理器
    GridLayoutManager getLayoutManager();

    //悬浮的布局
    RelativeLayout getFloatButtonLayout();

    //获取悬浮数量布局
    LinearLayout getFloatNumLayout();

    //获取回到顶部布局
    LinearLayout getFloatToTopLayout();

    //获取当前数量文本
    TextView getCurrentNumText();

    //获取总数量文本
    TextView getTotalNumText();

    //获取单选按钮组
    RadioGroup getRadioGroup();

    //获取排序布局
    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    //获取加载中布局
    LinearLayout getLoadingLayout();

    //获取重新加载按钮
    Button getReloadButton();

    //获取下分类按钮分割线
    View getCutLineView();

}
