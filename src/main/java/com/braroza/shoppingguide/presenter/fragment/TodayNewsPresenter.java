/*
 * Builds the Today tab strip: a fixed new-arrivals page, followed by one page per category from
 * the server, paired with their titles in one adapter. loadCategories fills the name and id lists,
 * and on success refreshTabs rebuilds the page list. Fragments already made for the same id are
 * reused. setupTabs must run before a category load succeeds, since refreshTabs uses the adapter
 * it creates. Header text and logo come separately from the config, and either request failing
 * shows one error layout whose reload repeats both.
 */
package com.braroza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.braroza.shoppingguide.adapter.BaseFragmentAdapter;
import com.braroza.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.braroza.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.views.TabPageView;
import com.braroza.shoppingguide.util.HttpUtil;
import com.dataoke.shoppingguide.app77191.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日 Presenter: the header from the server's config, and one tab per category after the
 * new-arrivals tab.
 */
public class TodayNewsPresenter {

    private final TabPageView view;
    //分类名称与 id, 按服务器顺序
    private final List<String> categoryNames = new ArrayList<>();
    /**
     * Kept the same length as categoryNames, so index i of each list describes the same category.
     */
    private final List<String> categoryIds = new ArrayList<>();
    //已建的分类页, 按 id
    private final Map<String, BaseFragment> categoryPages = new HashMap<>();
    /**
     * Made on the first fill and placed first in every page list.
     */
    private BaseFragment newsArrivalPage;
    /**
     * Null until setupTabs runs.
     */
    private BaseFragmentAdapter adapter;

    public TodayNewsPresenter(TabPageView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.currentActivity();
    }

    /**
     * 热搜文字与 LOGO
     */
    public void initHeader() {
        // Fetches the config for the search hint text and the logo; a failure shows the shared
        // error layout.
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(String body, int total) {
                try {
                    JSONObject config = new JSONObject(body);
                    view.getTitleView().setText(config.getString("hotSearch"));
                    HttpUtil.loadImage(activity(), config.getString("logo"), view.getLogoView());
                } catch (JSONException e) {
                    // A config lacking hotSearch or logo is handled like an unreachable server.
                    onFailure(new IOException(e));
                }
            }

            @Override
            public void onFailure(IOException e) {
                showError();
            }
        });
    }

    /**
     * Fetches the categories, then brings the tabs in line with them.
     */
    public void loadCategories() {
        HttpUtil.get(activity(), "categories", new HttpUtil.Callback() {
            @Override
            public void onSuccess(String body, int total) {
                try {
                    JSONArray categories = new JSONArray(body);
                    // Cleared only once the body parses as an array, so an unparseable body keeps
                    // the previous categories.
                    categoryNames.clear();
                    categoryIds.clear();
                    for (int i = 0; i < categories.length(); i++) {
                        categoryNames.add(categories.getJSONObject(i).getString("name"));
                        categoryIds.add(categories.getJSONObject(i).getString("id"));
                    }
                } catch (JSONException e) {
                    onFailure(new IOException(e));
                    return;
                }
                // Success hides any error left by an earlier failure before the tabs are rebuilt.
                view.getErrorLayout().setVisibility(View.GONE);
                refreshTabs();
            }

            @Override
            public void onFailure(IOException e) {
                showError();
            }
        });
    }

    public void setupTabs() {
        // Uses the owning fragment's child manager, so the pages live inside that fragment.
        adapter = new BaseFragmentAdapter(view.getOwnerFragment().getChildFragmentManager(), activity());
        fillAdapter();
        view.getViewPager().setAdapter(adapter);
        // Binds the tab strip after the pager has its adapter, so the strip reads the page titles.
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /**
     * Brings the tabs in line with the categories last loaded, keeping the pages that stay.
     */
    public void refreshTabs() {
        // Refills the page list, notifies the pager, then rebinds the tab strip so its tabs match
        // the new count.
        fillAdapter();
        adapter.notifyDataSetChanged();
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /**
     * 弹出层: the tab titles, in tab order, so a grid position is a page position.
     */
    public void setupDeployGrid() {
        // Built from the current titles. Called before any categories arrive, it lists only new
        // arrivals; with three categories it has four cells.
        view.getGridView().setAdapter(new ArrayAdapter<>(activity(), R.layout.item_today_deploy_grid, titles()));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // New arrivals is always title 0, so category i becomes tab i + 1.
        titles.add(activity().getString(R.string.tab_news_arrival));
        titles.addAll(categoryNames);
        return titles;
    }

    private void fillAdapter() {
        if (newsArrivalPage == null) {
            newsArrivalPage = TodayNewsArrivalFragment.newInstance(activity().getString(R.string.tab_news_arrival));
        }
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(newsArrivalPage);
        for (int i = 0; i < categoryIds.size(); i++) {
            String cid = categoryIds.get(i);
            // A category id seen before keeps its fragment. For example, if the server reorders
            // ids a, b to b, a, both fragments are reused in the new order.
            if (!categoryPages.containsKey(cid)) {
                categoryPages.put(cid, TodayCategoryFragment.newInstance(categoryNames.get(i), cid));
            }
            pages.add(categoryPages.get(cid));
        }
        // A new page list and a newly built title list on each call keep the two paired by index.
        adapter.setFragments(titles(), pages);
    }

    private void showError() {
        view.getErrorLayout().setVisibility(View.VISIBLE);
        // The reload listener is set again on every error, replacing the previous one.
        view.getErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getErrorLayout().setVisibility(View.GONE);
                // Retries both the header and the categories, whichever one failed.
                initHeader();
                loadCategories();
            }
        });
    }
}
