/*
 * Shows one category of goods as a two-column grid with pull-to-refresh, an ordering bar, and
 * loading and error panels, while a TodayCategoryPresenterImpl does the loading. The fragment
 * serves as the presenter's RadioListPageView. It exposes its bound widgets and passes requests
 * for floating layouts, number texts and the cut line on to an IndexTodayNewsFragment it creates
 * itself. The category id comes in through the arguments, is read in inflateView and is reported
 * by getCategoryId. initView prepares the grid and marks the view ready before calling lazyLoad,
 * which loads only while the list has no adapter and otherwise records the scroll position.
 */
package com.braroza.shoppingguide.ui.fragment;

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
import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.braroza.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl;
import com.braroza.shoppingguide.ui.fragment.views.RadioListPageView;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.ui.widget.BetterRecyclerView;
import com.braroza.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, RadioListPageView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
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
     * Assigned in initView before isViewReady turns true, so lazyLoad's else branch always finds
     * it set.
     */
    private GridLayoutManager layoutManager;
    /**
     * A separate IndexTodayNewsFragment instance, made when this fragment is constructed. The
     * floating-control getters and getCutLineView read from it, not from this fragment's layout.
     */
    IndexTodayNewsFragment newsFragment = new IndexTodayNewsFragment();
    /**
     * Reported by getCategoryId. It stays the empty string unless a non-empty cid was passed.
     */
    private String categoryId = "";
    private TodayCategoryPresenter presenter;

    /**
     * Stores the cid under the key that inflateView reads back.
     */
    public static TodayCategoryFragment newInstance(String title,String cid) {

        Bundle args = new Bundle();
        args.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    protected void lazyLoad() {

        //判断可见 && 控件已加载完成
        if (isVisibleToUser && isViewReady) {
            // Set to 1 on each visible entry. It is overwritten below with the first visible index
            // when the list already has an adapter.
            presenter.setCurrentPosition(1);
            // 重新进入此标签时 判断是否已经加载过数据
            if (recyclerGoodsList.getAdapter() == null) {
                //还没加载过 加载数据
                presenter.initViews();
                // Listeners are attached only on the first pass, while no adapter is set. Coming
                // back to the tab therefore does not register them twice.
                presenter.initListeners();
                // 首次加载
                presenter.loadGoodsList(TodayCategoryPresenterImpl.FIRST_LOAD);

            }
            //已加载过 不再重新加载
            else {
                // For example, when rows start at items 4 and 5 on screen, the presenter receives
                // 4. A value of -1 means nothing is laid out yet.
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }


        }

    }


    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row, so positions 0 and 1 share the top row.
        layoutManager=new GridLayoutManager(getActivity(),2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003,8));
        // The refresh listener is attached before the first lazyLoad call. Pull-down therefore
        // works even when that call loads nothing because the tab is hidden.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Must follow the layout manager's creation, because lazyLoad's else branch calls
        // findFirstVisibleItemPosition on it.
        isViewReady = true;
        lazyLoad();
    }


    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as its view. lazyLoad and onRefresh call into this
        // presenter.
        presenter=new TodayCategoryPresenterImpl(this);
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
    public String getCategoryId() {
        return categoryId;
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
        // Delegates to the IndexTodayNewsFragment field. That instance's state decides what is
        // returned.
        return newsFragment.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return newsFragment.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return newsFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return newsFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return newsFragment.getFloatToTopLayout();
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

@Override
public LinearLayout getOrderLayout() {
    return linearOrder;
}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Populates the @Bind fields from the view the base class produced. Until this runs, they
        // are null.
        ButterKnife.bind(this, view);


        return view;

    }

    @Override
    public void onItemClick(int position) {

    }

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
        return newsFragment.getCutLineView();
    }
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


}

    /**
     * SwipeToLoadLayout calls this on a pull-down. It requests a REFRESH load instead of
     * FIRST_LOAD.
     */
    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.loadGoodsList(TodayCategoryPresenterImpl.REFRESH);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_toady_category, container, false);

        // Expects the bundle from newInstance. A null or empty cid leaves categoryId as the empty
        // string.
        String cid = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        // Logs the resolved id at error level every time the view is inflated.
        Log.e("tabName------------>>>", "cid"+categoryId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binder once the base teardown is done.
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
}
