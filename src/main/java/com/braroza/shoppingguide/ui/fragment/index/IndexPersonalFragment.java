/*
 * Shows the personal tab: tappable rows and a header logo, each wired to a presenter. onCreateView
 * gets the inflated fragment_index_personal layout from the base class and binds the annotated
 * fields. initView makes this fragment the click listener of the eleven rows, marks the view ready
 * and tries lazyLoad, which asks the presenter for data only while the tab is visible and ready.
 * onClick sends each row to a presenter call chosen by view id, and the presenter reaches back
 * through currentActivity and getImageView.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.presenter.fragment.PersonalPresenter;
import com.braroza.shoppingguide.presenter.fragment.contract.IPersonalPresenter;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.views.ImageHeaderView;

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, ImageHeaderView {

    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    /**
     * Created in initPresenter with this fragment as its view. lazyLoad and onClick both
     * dereference it, so initPresenter must run before either of them.
     */
    private IPersonalPresenter presenter;

    /**
     * The tag goes into the arguments bundle under the key "tag". The framework restores arguments
     * when it recreates a fragment, which a constructor parameter would not survive.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads only when both flags inherited from BaseFragment are true. Unlike the cart tab, the
     * ready flag is not cleared here, so every call that passes the check asks the presenter to
     * load again.
     */
    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !isViewReady) {
            return;
        }
        presenter.loadData();
    }

    /**
     * The top logo gets no listener, so its id never reaches onClick.
     */
    @Override
    protected void initView() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        isViewReady = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new PersonalPresenter(this);
    }

    @Override
    public Activity currentActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Dispatches on the clicked row's id. The four linear_to_ rows call toTradePage, and the other
     * rows call toPage or a direct presenter action. The numeric arguments are passed through
     * unchanged; their meaning lives in the presenter. An id not listed here falls through with no
     * action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_personal_foot:
                presenter.toPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.toPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.toPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.toPage(20008);
                break;

            case R.id.linear_to_myorder:
                presenter.toTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.toTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.toTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.toTradePage(30004);
                break;
        }
    }

    /**
     * Returns the bound logo view, or null before binding and after onDestroyView.
     */
    @Override
    public ImageView getImageView() {
        return imagePersonalTopLogo;
    }

    /**
     * 非返回键时返回 true。
     */
    public static boolean isBackKey(int keyCode, KeyEvent event) {
        // The event argument is never read; only the key code decides the result.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
