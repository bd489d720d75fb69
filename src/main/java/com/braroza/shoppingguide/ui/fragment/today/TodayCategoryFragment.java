/*
 * Shows one category of goods in a two-column pull-to-refresh grid, with order-by radio buttons, a
 * loading panel, and an error panel with a reload button. The fragment serves as the
 * RadioListPageView of a TodayCategoryPresenterImpl: it hands out its views, layout manager and
 * category id, and asks the presenter to reset, show loading, set the page index and load data.
 * The category id is read from the "cid" argument when the layout is inflated. initView sets up
 * the grid, marks the view ready and calls lazyLoad, which starts the first load only when
 * isVisibleToUser is also true. Floating-button and cut-line views come from an
 * IndexTodayNewsFragment instance, not from this layout.
 */
package com.braroza.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.presenter.fragment.interfaces.TodayCategoryPresenter;
import com.braroza.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl;
import com.braroza.shoppingguide.ui.fragment.views.RadioListPageView;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;
import com.braroza.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment
        implements OnRefreshListener,
        OnItemClickListener, RadioListPageView {

    //初始化参数
    private String cid = "";

    /**
     * Created by initPresenter. lazyLoad and onRefresh both dereference it, so initPresenter must
     * run before either of them is reached.
     */
    private TodayCategoryPresenter presenter;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average; //综合排序
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest; //最新排序
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell; //销量数
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price; //价格排序
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;

    /**
     * Built in initView with two spans per row. Until then it is null, and so is the value
     * returned by getLayoutManager.
     */
    private GridLayoutManager gridLayoutManager;

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * This getter, the next four and getCutLineView return views obtained from indexNewsFragment
     * rather than from this fragment's own layout.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return indexNewsFragment.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return indexNewsFragment.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return indexNewsFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return indexNewsFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return indexNewsFragment.getFloatToTopLayout();
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    /**
     * Clicks reported through this listener are ignored.
     */
    @Override
    public void onItemClick(int position) {

    }

    /**
     * Built when this fragment is constructed. This class only reads floating-button, counter and
     * cut-line views from it.
     */
    IndexTodayNewsFragment indexNewsFragment = new IndexTodayNewsFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returns. If the layout lacks any
        // bound id, this call throws.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    /**
     * 延迟加载
     */
    protected void lazyLoad() {
        // Both flags must be true. initView sets isViewReady, and isVisibleToUser is inherited, so
        // a load waits until the view exists and the page is visible.
        if (isVisibleToUser && isViewReady) {
            presenter.setPageIndex(1);
            // No adapter yet is treated as the first showing, so the data is reset, loading is
            // shown and the FIRST_LOAD code is sent. Otherwise the page index of 1 set above is
            // replaced.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.resetData();
                presenter.showLoading();
                //首次加载的请求码
                presenter.loadData(TodayCategoryPresenterImpl.FIRST_LOAD);
            } else {
                // Overwrites the 1 with the first visible grid position. For example, if item 6 is
                // the topmost visible item, the page index becomes 6. When no item is visible,
                // GridLayoutManager returns -1 (RecyclerView.NO_POSITION).
                presenter.setPageIndex(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    /**
     * 初始化view
     */
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003,
                8));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Set before lazyLoad so that its check can pass here. If the page is not yet visible, the
        // load waits for a later lazyLoad call.
        isViewReady = true;
        lazyLoad();
    }

    @Override
    /**
     * 初始化presenter
     */
    public void initPresenter() {
        presenter = new TodayCategoryPresenterImpl(this);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container and stores the result in the inherited view
        // field.
        view = inflater.inflate(R.layout.fragment_toady_category, container, false);
        //获取传入的数据
        Bundle bundle = getArguments();
        // getArguments must be non-null and carry "cid"; an empty or missing value keeps cid as
        // "", which getCategoryId then returns.
        String tempCid = bundle.getString("cid");//取出id
        if (!TextUtils.isEmpty(tempCid)) {
            cid = tempCid;
        }

        // Logs the resulting cid at error level each time the layout is inflated.
        Log.e("tabName------------>>>", "cid" + cid);
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null, so getters such as getRecyclerView or
        // getErrorLayout return null until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears the list and uses the REFRESH request code, unlike FIRST_LOAD for
        // the first load.
        presenter.resetData();
        presenter.showLoading();
        //下拉刷新的请求码
        presenter.loadData(TodayCategoryPresenterImpl.REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * getErrorLayout, getLoadingLayout and getReloadButton give the presenter the error panel,
     * loading panel and reload button bound above.
     */
    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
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
    public View getCutLineView() {
        return indexNewsFragment.getCutLineView();
    }
}
