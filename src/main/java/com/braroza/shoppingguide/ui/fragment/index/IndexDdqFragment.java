/*
 * Shows the fragment_index_ddq_td layout and binds two title rows, a RecyclerView and its
 * SwipeToLoadLayout wrapper through ButterKnife. initView only creates a LinearLayoutManager from
 * the inherited activity. Bind and unbind follow the view lifecycle: onCreateView binds against
 * the view from BaseFragment.onCreateView, and onDestroyView unbinds. lazyLoad and initPresenter
 * are empty.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {


    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    // 根据该对象可识别出 RecyclerView 当前首个子布局的 position
    private LinearLayoutManager layoutManager;

    /**
     * 点击返回键不回退Activity
     *
     * @return false for the back key, true for any other key
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Ignores the event and decides on the key code alone.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Uses the inherited activity field as the Context, so activity must already be set when
     * initView runs.
     */
    @Override
    protected void initView() {
        //recycler
        layoutManager = new LinearLayoutManager(activity);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes after super so the view returned is the one the fields point into.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params.
        view = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four fields, so the fragment must not touch them after this.
        ButterKnife.unbind(this);
    }
}
