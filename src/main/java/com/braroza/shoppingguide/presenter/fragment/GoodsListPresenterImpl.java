/*
 * Pages the goods of one list from the server and keeps the list's surrounding views in step. A
 * subclass supplies the views through abstract getters, plus the filter query. request builds the
 * path from the query, the checked sort button and the page, and on success hands the array to the
 * adapter. page, total and loading carry state between the scroll listener, which asks for the
 * next page once the last loaded item shows, and the callbacks. finish then hides the loading
 * layout, swaps the error and list layouts and ends a pull refresh. setUpListOnce attaches the
 * adapter and listeners on the first loadData or resetData.
 */
package com.braroza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.adapter.GoodsListAdapter;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * The loader behind every goods list page: fetches the page's goods from the server a page at a
 * time in the order its radio group chooses, and drives the list, the shared floating button,
 * the loading and error layouts and the pull to refresh. Each page's presenter names the views
 * and the goods that it shows, taking each view from the getter that its fragment hands it on
 * through.
 */
public abstract class GoodsListPresenterImpl {

    //下拉刷新的请求码
    public static final int REFRESH = 70001;
    //首次加载的请求码
    public static final int FIRST_LOAD = 70002;
    //加载下一页的请求码
    static final int NEXT_PAGE = 70003;
    /**
     * Goods per request. With a total of 23, the pages hold 10, 10 and 3.
     */
    static final int PAGE_SIZE = 10;

    /**
     * One adapter per presenter, so each page's list keeps its own goods.
     */
    private final GoodsListAdapter adapter = new GoodsListAdapter();
    /**
     * The last page loaded successfully, 0 before any; the next page requested is page + 1.
     */
    private int page;
    /**
     * The count passed with the last success. It is shown on the floating button and stops paging
     * once every item is loaded.
     */
    private int total;
    /**
     * Set while a request is out, so that scrolling past the end does not ask for the same next
     * page again. It is cleared in finish on both outcomes.
     */
    private boolean loading;
    //回到顶部
    private final View.OnClickListener toTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Jumps to the first item, then reports position 1, which hides the floating button.
            list().scrollToPosition(0);
            setCurrentPosition(1);
        }
    };

    /**
     * Each getter is called afresh on every use and never cached here, so a subclass returns
     * whatever view its fragment holds at that moment.
     */
    protected abstract Activity activity();

    protected abstract RecyclerView list();

    protected abstract GridLayoutManager layoutManager();

    protected abstract SwipeToLoadLayout swipeLayout();

    //悬浮按钮: 整体, 滚动时的位置/总数, 停下时的回到顶部
    protected abstract RelativeLayout floatButton();

    protected abstract LinearLayout floatNumLayout();

    protected abstract TextView currentNumText();

    protected abstract TextView totalNumText();

    protected abstract LinearLayout floatToTopLayout();

    protected abstract LinearLayout errorLayout();

    protected abstract Button reloadButton();

    protected abstract LinearLayout loadingLayout();

    //排序单选组, 没有时为 null
    protected abstract RadioGroup orderGroup();

    //筛选本页商品的查询条件
    protected abstract String query();

    //下拉刷新成功之后
    protected void onRefreshed() {
    }

    public void setCurrentPosition(int position) {
        // Positions are one-based. Position 1, the first item, hides the button, and any later
        // position shows it.
        floatButton().setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        currentNumText().setText(String.valueOf(position));
        totalNumText().setText(String.valueOf(total));
        // The floating button is shared by the pages of one tab: it serves the list last shown.
        floatButton().setOnClickListener(toTop);
    }

    /**
     * Acts exactly as setCurrentPosition, under the name the interfaces package declares.
     */
    public void setPageIndex(int pageIndex) {
        setCurrentPosition(pageIndex);
    }

    /**
     * Only attaches the adapter; the listeners come from initListeners.
     */
    public void initViews() {
        list().setAdapter(adapter);
    }

    public void initListeners() {
        // Pages without sort buttons return null here and get no sort listener.
        if (orderGroup() != null) {
            orderGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A change of sort reloads from page 1 in the new order, which replaces the
                    // list.
                    showLoading();
                    loadGoodsList(FIRST_LOAD);
                }
            });
        }
        reloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error, shows loading, then asks for page 1 again.
                errorLayout().setVisibility(View.GONE);
                showLoading();
                loadGoodsList(FIRST_LOAD);
            }
        });
        list().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While the list moves, the position counter shows; at rest, the back-to-top
                // control shows instead.
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                floatNumLayout().setVisibility(idle ? View.GONE : View.VISIBLE);
                floatToTopLayout().setVisibility(idle ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first visible index is zero-based, hence the +1. For example, index 9 shows
                // as 10.
                setCurrentPosition(layoutManager().findFirstVisibleItemPosition() + 1);
                int loaded = adapter.getItemCount();
                // Requests the next page only when no request is out, something is loaded, fewer
                // than total are loaded and the last loaded item is visible. For example, with 20
                // of 23 loaded and page 2, showing index 19 requests page 3. After that, loaded
                // equals total and paging stops.
                if (!loading && loaded > 0 && loaded < total
                        && layoutManager().findLastVisibleItemPosition() >= loaded - 1) {
                    request(NEXT_PAGE, page + 1);
                }
            }
        });
    }

    /**
     * Always asks for page 1; the request code only decides how finish reacts.
     */
    public void loadGoodsList(int requestCode) {
        request(requestCode, 1);
    }

    /**
     * Same as loadGoodsList, under the name the interfaces package declares.
     */
    public void loadData(int requestCode) {
        loadGoodsList(requestCode);
    }

    /**
     * The first load, or a refresh while the pull-to-refresh layout is refreshing.
     */
    public void loadData() {
        // Sets the list up on first use before asking, so the adapter exists when results arrive.
        // A pull refresh in progress marks the request as REFRESH so that finish stops the
        // spinner.
        setUpListOnce();
        loadGoodsList(swipeLayout().isRefreshing() ? REFRESH : FIRST_LOAD);
    }

    public void resetData() {
        setUpListOnce();
        // Empties the list without a request; page and total keep their old values until the next
        // success.
        adapter.clear();
    }

    //没有适配器时: 这页还没加载过
    private void setUpListOnce() {
        // An adapter already set means setup has run. Without this check, each load would add
        // another scroll listener.
        if (list().getAdapter() == null) {
            initViews();
            initListeners();
        }
    }

    public void showLoading() {
        // Pages without a loading layout return null and are skipped.
        if (loadingLayout() != null) {
            loadingLayout().setVisibility(View.VISIBLE);
        }
    }

    private String order() {
        // With no group or nothing checked, the result is empty and no sort parameter is sent.
        int checked = orderGroup() == null ? View.NO_ID : orderGroup().getCheckedRadioButtonId();
        // Newest and best-selling sort descending; price sorts ascending, so the cheapest comes
        // first.
        if (checked == R.id.rbt_order_by_latest) {
            return "&_sort=date&_order=desc";
        } else if (checked == R.id.rbt_order_by_sell) {
            return "&_sort=sales&_order=desc";
        } else if (checked == R.id.rbt_order_by_price) {
            return "&_sort=price&_order=asc";
        }
        return "";
    }

    private void request(final int requestCode, final int pageToLoad) {
        loading = true;
        // For example, query isNew=true with no sort on page 2 gives
        // goods?isNew=true&_page=2&_limit=10.
        String path = "goods?" + query() + order() + "&_page=" + pageToLoad + "&_limit=" + PAGE_SIZE;
        HttpUtil.get(activity(), path, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String body, int count) {
                try {
                    // A page above 1 appends; page 1 replaces, for both a first load and a
                    // refresh.
                    adapter.setGoods(new JSONArray(body), pageToLoad > 1);
                } catch (JSONException e) {
                    // A body that is not a JSON array is handled as a failed request, so page and
                    // total stay as they were.
                    onFailure(new IOException(e));
                    return;
                }
                // page and total change only after the goods are in the adapter.
                page = pageToLoad;
                total = count;
                if (pageToLoad == 1) {
                    // A fresh page-1 list starts at the top.
                    list().scrollToPosition(0);
                }
                finish(requestCode, true);
            }

            @Override
            public void onFailure(IOException e) {
                finish(requestCode, false);
            }
        });
    }

    private void finish(int requestCode, boolean loaded) {
        // Runs on both outcomes, so the loading flag always clears.
        loading = false;
        if (loadingLayout() != null) {
            loadingLayout().setVisibility(View.GONE);
        }
        // The error layout and the list layout swap on the outcome, whatever the request code.
        errorLayout().setVisibility(loaded ? View.GONE : View.VISIBLE);
        swipeLayout().setVisibility(loaded ? View.VISIBLE : View.GONE);
        // Only a pull refresh stops the spinner; onRefreshed runs only when that refresh
        // succeeded.
        if (requestCode == REFRESH) {
            swipeLayout().setRefreshing(false);
            if (loaded) {
                onRefreshed();
            }
        }
    }
}
