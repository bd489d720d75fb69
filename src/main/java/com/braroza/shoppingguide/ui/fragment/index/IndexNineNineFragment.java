/*
 * Shows a SmartTabLayout over a ViewPager holding two NineNineListFragment pages, titled from the
 * nine_nine_tab_name string array. inflateView inflates the layout and stores its floating-button
 * views in static fields, which other classes read through the static getters. onCreateView then
 * binds the ButterKnife fields. initView builds the tab strip and the pages and reads the bound
 * tab and viewpager, so it needs binding to have happened first. onDestroyView unbinds and clears
 * the static fields.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.adapter.BaseFragmentAdapter;
import com.braroza.shoppingguide.ui.fragment.NineNineListFragment;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Found inside the custom tab layout that initView adds to tab, not bound by ButterKnife.
     */
    private SmartTabLayout tabLayout;
    private BaseFragmentAdapter adapter;
    private String[] tabNames;
    @Bind(R.id.tab)
    FrameLayout tab;
    /**
     * Page fragments in tab order. initView appends to this list, so each call adds two more
     * entries.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.view_cut_line)
    View viewCutLine;


    // 悬浮按钮
    private static RelativeLayout floatBtnLayout; // 整个部分
    /**
     * These static fields let other classes read the floating button views through the getters.
     * They point to the most recently inflated instance until its view is destroyed.
     */
    private static TextView currentNumText; // 左侧，当前位置值
    private static TextView totalNumText; // 右侧，总位置值
    private static LinearLayout toTopLayout; // 点击后是悬浮按钮部分。是回到顶部
    private static LinearLayout numLayout; // 展示悬浮按钮部分时是显示当前item数量的
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;


    /**
     * Returns null before the first inflateView and after that instance's view is destroyed.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    /**
     * Stores the tag under the key "tag" in the arguments bundle.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment indexNineNineFragment = new IndexNineNineFragment();
        // Arguments go in through setArguments, so a caller needs only the tag.
        indexNineNineFragment.setArguments(args);
        return indexNineNineFragment;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // Inflates with attachToRoot false and then adds the view explicitly, so tab's layout
        // params apply to the inflated view.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab_nine, tab, false));
        // Searches within tab, so the SmartTabLayout must come from the layout just added.
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // Indices 0 and 1 are read below, so the array needs at least two entries; fewer would
        // throw ArrayIndexOutOfBoundsException.
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);

        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // The child fragment manager makes the pages nested fragments owned by this fragment.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        // Titles and fragments are paired by position: tabNames[0] titles fragments.get(0).
        adapter.setFragments(Arrays.asList(tabNames), fragments);
        viewpager.setAdapter(adapter);
        // SmartTabLayout builds its tabs from the pager's adapter, so setAdapter must come first.
        tabLayout.setViewPager(viewpager);
        // With two pages, a limit of 2 covers every other page, so neither page is destroyed when
        // the user swipes.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // Looked up with findViewById instead of @Bind so they can be assigned to static fields.
        // Any widget missing from the layout leaves its field null.
        currentNumText = (TextView) view.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) view.findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) view.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) view.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) view.findViewById(R.id.relative_float_btn);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the statics stops them from holding the destroyed view tree; the getters return
        // null from here on.
        currentNumText = totalNumText = null;
        numLayout = toTopLayout = null;
        floatBtnLayout = null;
    }

    @Override
    public void onClick(View v) {
    }
}
