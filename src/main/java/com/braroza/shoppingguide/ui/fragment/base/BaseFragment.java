/*
 * Base for fragments that load their data lazily. setUserVisibleHint records whether the page is
 * shown and calls onVisible, which calls lazyLoad, or onInvisible. onCreateView runs the subclass
 * hooks in a fixed order: inflateView must assign view, then the host activity is captured, the
 * views are bound, initPresenter runs and finally initView. isViewReady is never set here, so a
 * subclass must set it and check both flags in lazyLoad.
 */
package com.braroza.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 描述 Fragment的基类
 */
public abstract class BaseFragment extends Fragment {

    //当前页面名称
    public final String className;
    //视图
    protected View view;
    //是否初始化完成
    protected boolean isViewReady;
    //是否对用户可见
    protected boolean isVisibleToUser;
    //Activity宿主
    protected Activity activity;

    /**
     * getClass() returns the runtime class, so className holds the concrete subclass's name, not
     * BaseFragment.
     */
    public BaseFragment() {
        className = getClass().getName();
    }

    /**
     * 数据加载
     */
    protected abstract void lazyLoad();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化 PresenterImpl
     */
    public abstract void initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind below uses the view field, so inflateView must assign it before this method
        // continues.
        inflateView(inflater, container, savedInstanceState);
        activity = getActivity();
        //绑定View
        ButterKnife.bind(this, view);
        //初始化Presenter
        initPresenter();
        //初始化
        initView();
        return view;
    }

    /**
     * 可见时加载数据
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 不可见时调用
     */
    protected void onInvisible() {
    }

    /**
     * 加载布局
     */
    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super has stored it, and matches the argument. Because the
        // hint can arrive before onCreateView, onVisible may run while the views are still
        // unbound.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

}
