/*
 * Runs the today-news tab of the index page: it inflates the layout, binds the header, tab and
 * error views, and hands them to a TodayNewsPresenter through the TabPageView getters. inflateView
 * stores the pop-layer and floating-button views in static fields. initView then adds the
 * SmartTabLayout and asks the presenter to build the header, categories and tabs. Because of this,
 * initPresenter and inflateView must both have run before initView. A toggle button opens and
 * closes a pop-up category grid with rotate and slide animations, and popState records whether the
 * layer is open (1) or closed (0). onDestroyView releases all static references.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.braroza.shoppingguide.ui.activity.GoodsSearchActivity;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.views.TabPageView;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.braroza.shoppingguide.util.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Today-news tab of the index page. Most pop-layer and floating-button views are held in static
 * fields so the static helpers (handleBackKey, refreshData, setDeployVisible) and other classes
 * can reach them; they point at whichever instance last ran inflateView, until its view is
 * destroyed.
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabPageView {

    //顶部热搜描述文字{R.id.tv_title_today_hot_search_desc}
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    //顶部展开/折叠分类的按钮布局{R.id.linear_today_deploy}
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    //所有折叠分类的父Layout
    private static LinearLayout todayPopLayout;
    //顶部所有分类tab标签de父布局{R.id.linear_tab}
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    //顶部TAB标签容器{R.id.tab}
    @Bind(R.id.tab)
    FrameLayout tab;
    //顶部的SmartTabLayout
    private SmartTabLayout tabLayout;
    //弹出层中的分类GridView
    private static GridView deployGrid;
    //折叠按钮
    private static ImageView deployImage;
    //折叠和展开展示动画
    private static Animation rotateAnimation;
    private static Animation popAnimation;
    private static Animation layoutDismissAnimation;
    //展开时显示的分类提示文字
    private static TextView chosenTypeText;
    //顶部标题logo
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    //顶部搜索入口
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    /**
     * Shared by all instances; the last initPresenter call wins, and refreshData throws if no
     * instance has created it yet or its view is destroyed.
     */
    private static TodayNewsPresenter presenter;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    private static View popCloseView;
    //标识弹出层是否处于显示状态
    private static int popState;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static RelativeLayout floatButtonLayout;
    private static LinearLayout titleTodayNewLayout;
    private static View cutLineView;

    /**
     * These static getters return views from whichever instance ran inflateView last. After that
     * instance's onDestroyView they return null.
     */
    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static View getCutLineView() {
        return cutLineView;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * Uses refreshTabs, whereas initView uses setupTabs, so a refresh reuses tabs that are already
     * set up instead of creating them again.
     */
    public static void refreshData() {
        presenter.initHeader();
        presenter.loadCategories();
        presenter.refreshTabs();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    /**
     * Returns the static grid rather than an instance field, so the presenter fills the grid of
     * the most recently inflated layout.
     */
    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public TextView getTitleView() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getLogoView() {
        return imageTitleTodayLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow view creation because the bound fields are read by initView and by
        // the presenter getters; a missing id throws here.
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView() {
        // The custom tab layout is added to the container before the lookup, so findViewById finds
        // the SmartTabLayout that getTabLayout later hands to presenter.setupTabs.
        tab.addView(LayoutInflater.from(getActivity()).
                inflate(R.layout.layout_custom_smart_text_tab, tab, false));
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        presenter.initHeader();
        presenter.loadCategories();
        presenter.setupTabs();
        linearTitleTodaySearch.setOnClickListener(this);
        // Starts each view setup in the closed state, so the first press of the toggle opens the
        // grid.
        popState = 0;
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeployVisible(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the animation here guarantees rotateAnimation is non-null before
                // setDeployVisible(true) calls reset on it.
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(rotateAnimation);
                if (popState == 0) {
                    // The grid is set up on every opening, and the item listener is attached again
                    // each time.
                    initDeployGrid();
                    setDeployVisible(true);
                } else if (popState == 1) {
                    setDeployVisible(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each inflation overwrites the static fields, so the views of any earlier instance are no
        // longer reachable through them.
        view = inflater.inflate(R.layout.fragment_index_today, container, false);
        todayPopLayout = (LinearLayout) view.findViewById(R.id.layout_today_pop);
        deployImage = (ImageView) view.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) view.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = (TextView) view.findViewById(R.id.tv_today_chose_type);
        popCloseView = view.findViewById(R.id.view_pop_close);
        currentNumText = (TextView) view.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) view.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) view.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) view.findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) view.findViewById(R.id.relative_float_btn);
        titleTodayNewLayout = (LinearLayout) view.findViewById(R.id.linear_title_today_new);
        cutLineView = view.findViewById(R.id.view_cut_line);
    }

    /**
     * 展开折叠的分类GridView的初始化
     */
    private void initDeployGrid() {
        // The presenter fills the grid before the click listener is attached; the click position
        // is used directly as the ViewPager page index.
        presenter.setupDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //切换到点击的分类页面，并隐藏悬浮按钮
                switchPage(position);
                // The floating buttons are hidden after every category pick from the grid.
                floatButtonLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Replaces the shared presenter each time, so the static refreshData acts on the newest
        // instance.
        presenter = new TodayNewsPresenter(this);
    }

    /**
     * 收起弹出层并切换到指定位置的页面
     * int index：切换到的指定fragment
     */
    private void switchPage(int index) {
        // Closes the pop layer before scrolling smoothly to the page; if the layer is already
        // hidden, the close step does nothing.
        setDeployVisible(false);
        viewPagerTodayNew.setCurrentItem(index, true);
    }

    /**
     * Clears the ButterKnife-bound instance fields and the static views and presenter, which would
     * otherwise keep this view tree and its activity alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        todayPopLayout = null;
        deployGrid = null;
        deployImage = null;
        chosenTypeText = null;
        popCloseView = null;
        currentNumText = totalNumText = null;
        floatNumLayout = floatToTopLayout = titleTodayNewLayout = null;
        floatButtonLayout = null;
        cutLineView = null;
        presenter = null;
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    /**
     * 跳转搜索
     */
    private void openSearch() {
        // Closes the pop layer before starting GoodsSearchActivity, so it is closed when the user
        // comes back.
        setDeployVisible(false);
        Intent toGoodsSearch = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(toGoodsSearch);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }

    /**
     * 返回键时若弹出层显示则将其收起
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Return values: back while the layer is shown closes it and returns true; back while it
        // is hidden returns false; any other key returns true. For example, KEYCODE_BACK with the
        // grid open gives true and starts the close animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isShown is called on the static layout, which is null after onDestroyView, so this
            // call needs a live view.
            if (todayPopLayout.isShown()) {
                setDeployVisible(false);
                return true;
            } else return false;
        } else return true;
    }

    /**
     * 静态的工厂方法，返回fragment的实例
     */
    public static IndexTodayNewsFragment newInstance(String titleDesc) {
        IndexTodayNewsFragment indexTodayNewsFragment = new IndexTodayNewsFragment();
        Bundle bundle = new Bundle();
        // The title is stored under key "tag"; nothing in this class reads it back.
        bundle.putString("tag", titleDesc);
        indexTodayNewsFragment.setArguments(bundle);
        return indexTodayNewsFragment;
    }

    /**
     * 是否显示标题折叠布局
     *
     * @param visible
     */
    private static void setDeployVisible(boolean visible) {
        // The open branch does not check popState, so calling it again replays the open animations
        // and keeps popState at 1.
        if (visible) {
            // reset assumes rotateAnimation was already loaded, either by the toggle click
            // listener or by an earlier open.
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(rotateAnimation);
            todayPopLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnimation);
            chosenTypeText.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing only happens when the layer is visible, so a repeated close, such as from
            // switchPage or openSearch, leaves popState and the views unchanged.
            if (todayPopLayout.isShown()) {
                rotateAnimation.reset();
                rotateAnimation = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(rotateAnimation);
                popAnimation = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnimation);
                layoutDismissAnimation = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_layout_dismiss);
                // The chosen-type text hides when the dismiss animation starts. The layout itself
                // is only set GONE when the animation ends, so it stays on screen while the grid
                // slides out.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        todayPopLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // popState drops to 0 straight away, before the dismiss animation ends, so the
                // toggle can open the layer again during the exit animation.
                popState = 0;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only the search entry registers this fragment as its click listener, so it is the only
        // id handled here.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
        }
    }

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public SmartTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public BaseFragment getOwnerFragment() {
        return this;
    }
}
