/*
 * Shows newly arrived goods in a two-column pull-to-refresh grid with an error panel and a reload
 * button, acting as the NewsArrivalView of a NewsArrivalPresenterImpl. The fragment supplies its
 * bound views and layout manager, and passes through floating-button and cut-line views taken from
 * static methods of IndexTodayNewsFragment. initView sets up the grid, marks the view ready and
 * calls lazyLoad, which asks the presenter for data only when the page is also visible;
 * pull-to-refresh asks again. The view-pager and list-item listener methods it implements have
 * empty bodies.
 */
package com.braroza.shoppingguide.ui.fragment.today;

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
import com.braroza.shoppingguide.presenter.fragment.interfaces.NewsArrivalPresenter;
import com.braroza.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.braroza.shoppingguide.ui.fragment.views.NewsArrivalView;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, NewsArrivalView {

    /**
     * Created in initPresenter and used by lazyLoad and onRefresh, so it must exist before
     * initView triggers a load.
     */
    private NewsArrivalPresenter presenter;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Two-span grid built in initView. It is null before then, and so is the value returned by
     * getLayoutManager.
     */
    private GridLayoutManager layoutManager;

    @Override
    public RecyclerView getRecyclerNewsArrival() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The float, counter and cut-line getters here make class-level calls on
     * IndexTodayNewsFragment and need no instance of it.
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

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    /**
     * Exposed through NewsArrivalView so that a holder of the view interface can refresh
     * IndexTodayNewsFragment without a reference to it.
     */
    @Override
    public void refreshIndexNews() {
        IndexTodayNewsFragment.refreshData();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached and kept in the inherited view field. No fragment arguments are read
        // here.
        view = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returns. A missing id in
        // fragment_today_news_arrival makes this call throw.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001,
                8));
        // Marks the view ready before lazyLoad so its check can pass. The refresh listener is
        // attached only after this first load attempt.
        isViewReady = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isViewReady) {
            presenter.setPageIndex(1);
            // With no adapter, the presenter is asked for data with no reset or loading call
            // first. Otherwise the 1 above is replaced by the first visible position: for example
            // 4 when item 4 is topmost, or -1 when none is visible.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadData();
            } else {
                presenter.setPageIndex(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh makes the same loadData call as the first load; nothing here passes a
        // request code or resets data to tell the two apart.
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so getters such as getRecyclerNewsArrival return null
        // until the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The ViewPager.OnPageChangeListener and AdapterView.OnItemClickListener methods from here to
     * the end have empty bodies, so page changes and item clicks have no effect through this
     * fragment.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
