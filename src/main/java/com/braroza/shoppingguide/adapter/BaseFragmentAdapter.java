/*
 * Feeds a pager from two parallel lists that setFragments replaces together. getItem and
 * getPageTitle look up the same index, and getCount comes from the fragment list alone, so the
 * title list needs at least as many entries as there are fragments.
 */
package com.braroza.shoppingguide.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器: titles and fragments are paired by index.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Both start empty, so a pager attached before setFragments has no pages.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager);
    }

    /**
     * Stores the caller's list references rather than copies; the caller must notify the pager
     * after swapping them.
     */
    public void setFragments(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
