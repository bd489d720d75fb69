/*
 * Shows one tab of a goods list as a two-column grid with pull-to-refresh, an ordering radio
 * group, and loading and error panels, while a NineNineListPresenterImpl does the data work. The
 * fragment acts as the presenter's view. It hands out its bound widgets, and it supplies floating
 * layouts and number texts taken from static getters of IndexNineNineFragment. Loading is lazy:
 * initView builds the grid, marks the view ready and calls lazyLoad, which fetches only when the
 * tab is visible and ready and the list has no adapter yet. A pull-down reaches onRefresh, which
 * asks the presenter for a REFRESH load.
 */
package com.braroza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.braroza.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.braroza.shoppingguide.ui.fragment.views.RadioGridView;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;
import com.braroza.shoppingguide.util.SpaceItemDecoration;

/**
 * The presenter talks back to this fragment through RadioGridView. The getters below answer its
 * requests for widgets.
 */
public class NineNineListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, RadioGridView {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Holds the tab title that getTitle reports to the presenter. It stays the empty string when
     * no title or an empty one was passed.
     */
    private String categoryTag = "";
    private GoodsListPresenter presenter;
    /**
     * Created in initView. lazyLoad reads it only once isViewReady is true, and that flag is set
     * after this field is assigned.
     */
    private GridLayoutManager layoutManager;

    /**
     * The title goes into the arguments under the same key that inflateView reads back. Creating
     * the fragment any other way leaves that key unset.
     */
    public static NineNineListFragment newInstance(String title) {

        Bundle args = new Bundle();
        args.putString("categoryTag", title);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void lazyLoad() {

        //判断可见 && 控件已加载完成
        if (isVisibleToUser && isViewReady) {

            // Resets the remembered position to 1 each time the tab becomes visible. The else
            // branch below replaces it with the real first visible item when the list already
            // exists.
            presenter.setCurrentPosition(1);
            // 重新进入此标签时 判断是否已经加载过数据
            if (recyclerGoodsList.getAdapter() == null) {
                //还没加载过 加载数据
                if (this.activity != null) {
                    // The views are initialised only on this first pass, before the FIRST_LOAD
                    // request goes out. An activity must be attached; without one, this call
                    // fetches nothing.
                    presenter.initViews();
                    // 首次加载
                    presenter.loadGoodsList(NineNineListPresenterImpl.FIRST_LOAD);
                }
            }
            //已加载过 不再重新加载
            else {
                // findFirstVisibleItemPosition gives the index at the top of the grid, or -1 when
                // nothing is laid out. For example, when items 6 and 7 start the screen, the
                // presenter gets 6.
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }


        }

    }


    @Override
    protected void initView() {

        recyclerGoodsList.setHasFixedSize(true);
        // Two spans means items fill rows in pairs: positions 0 and 1 share the first row, and 2
        // and 3 the next.
        layoutManager=new GridLayoutManager(getActivity(),2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // The flag is set before lazyLoad, because lazyLoad's guard needs it to be true. The
        // refresh listener is attached only after this first lazyLoad call.
        isViewReady = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void initPresenter() {
        // The presenter takes this fragment as its view. lazyLoad and onRefresh both expect it to
        // exist already when they run.
        presenter = new NineNineListPresenterImpl(this);
    }

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getTitle() {
        return categoryTag;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // The floating controls come from IndexNineNineFragment's static getters, not from this
        // fragment's own layout.
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexNineNineFragment.getNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }


    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @Bind fields from the view that the base class returned. Until this line runs,
        // those fields are null.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * SwipeToLoadLayout calls this on a pull-down. It requests the REFRESH mode, not FIRST_LOAD.
     */
    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.loadGoodsList(NineNineListPresenterImpl.REFRESH);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);

        // Expects the bundle set by newInstance. A missing or empty title keeps the empty default
        // in categoryTag.
        String tabName = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tabName)) {
            categoryTag = tabName;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated unbind after the base teardown, which nulls every bound view field.
        ButterKnife.unbind(this);
    }


}
