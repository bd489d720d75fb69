/*
 * Shows a two-column grid list with pull-to-refresh and an error area with a reload button, and
 * leaves the loading itself to a NewsArrivalPresenterImpl. The presenter gets its views back
 * through the NewsArrivalView getters on this fragment. BaseFragment.onCreateView inflates the
 * layout, binds the views, creates the presenter and then calls initView. initView sets up the
 * grid, marks the view ready and calls lazyLoad, which loads only when the page is both visible
 * and ready. The floating button, counters, to-top control and cut line come from static getters
 * on IndexTodayNewsFragment, not from this fragment's layout.
 */
package com.braroza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.mvp.presenter.contract.NewsArrivalPresenter;
import com.braroza.shoppingguide.mvp.presenter.NewsArrivalPresenterImpl;
import com.braroza.shoppingguide.ui.fragment.views.NewsArrivalView;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日上新碎片
 */
public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener
        , AdapterView.OnItemClickListener, OnRefreshListener, NewsArrivalView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    //网格布局管理器
    private GridLayoutManager layoutManager;

    private NewsArrivalPresenter presenter;

    /**
     * The tag is stored in the arguments bundle under the key "tag", so it survives the fragment
     * being recreated by the system.
     */
    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 可见且视图就绪时加载数据
     */
    @Override
    protected void lazyLoad() {
        // Both flags are needed because setUserVisibleHint can call this before onCreateView, when
        // the views and the layout manager are still null.
        if (isVisibleToUser && isViewReady) {
            // The position is reset to 1 first. For a page that is already filled, it is then
            // replaced by the first visible index. For example, with item 12 at the top of the
            // grid, the position becomes 12.
            presenter.setCurrentPosition(1);
            // A null adapter is taken to mean nothing has been shown yet, so a full load runs.
            // Once an adapter exists, becoming visible again only updates the position and does
            // not reload.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns. The layout manager must exist before lazyLoad runs below, because the else
        // branch reads the first visible position from it.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));

        // This flag must be set before the lazyLoad call, or that call would skip loading even
        // when the page is already visible.
        isViewReady = true;
        lazyLoad();

        // Pulling down calls onRefresh, which runs the same loadData as the first load.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化PresenterImpl
     */
    @Override
    public void initPresenter() {
        // BaseFragment calls this before initView, so the presenter exists by the time initView
        // calls lazyLoad.
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerNewsArrival() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * This getter and the five below return views owned by IndexTodayNewsFragment's statics. They
     * depend on that fragment having set those views up.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return IndexTodayNewsFragment.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexTodayNewsFragment.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexTodayNewsFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexTodayNewsFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexTodayNewsFragment.getFloatToTopLayout();
    }

    @Override
    public View getCutLineView() {
        return IndexTodayNewsFragment.getCutLineView();
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void refreshIndexNews() {
        // Delegates to IndexTodayNewsFragment's static refreshData.
        IndexTodayNewsFragment.refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call already inflates the layout, binds the views, creates the presenter and
        // runs initView. The bind below then reassigns the same fields from the same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Returns null until initView has run.
     */
    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the inherited view field with attachToRoot false. The
        // fragment system attaches the returned view to the container.
        view = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared after the base teardown. The presenter and the layout
        // manager stay in place until initView replaces them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
