package com.braroza.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 选项视图接口
 */
public interface TabPageView {

    //顶部布局
    LinearLayout getHeaderLayout();

    //获取中间的顶部标题
    TextView getTitleView();

    //顶部 LOGO
    ImageView getLogoView();

    //获取当前活动
    Activity currentActivity();

    //获取ViewPager
    HackyViewPager getViewPager();

    //获取TabLayout
    SmartTabLayout getTabLayout();

    //获取宿主fragment
    BaseFragment getOwnerFragment();

    //错误提示布局
    LinearLayout getErrorLayout();

    //获取网格
    GridView getGridView();

}
