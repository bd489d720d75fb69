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

    //获取页面标题
    String getTitle();

    //下拉刷新控件
    SwipeToLoadLayout getSwipeToLoadLayout();

    //网格布局管理器
    GridLayoutManager getLayoutManager();

    //整个容器布局
    RelativeLayout getContainerLayout();

    //容器布局
    LinearLayout getEmptyLayout();

    /**
     * Error layout shown when loading fails; getReloadButton gives the button inside it that
     * retries.
     */
    LinearLayout getErrorLayout();

    //获取中间的顶部标题
    TextView getTitleView();

    //获取中间的标题数量
    TextView getCountView();

    //获取单选按钮组
    RadioGroup getRadioGroup();

    //获取底部布局
    LinearLayout getFooterLayout();

    //获取顶部布局
    LinearLayout getHeaderLayout();

    //获取底部分类容器
    LinearLayout getBottomLayout();

    //获取重新加载按钮
    Button getReloadButton();

    //获取下分类按钮分割线
    View getDividerView();

}
