/*
 * Shows the fragment_index_broadcast layout, binds its views through ButterKnife and fills the
 * progress bar once the view is set up. onCreateView binds the fields against the view that
 * BaseFragment.onCreateView returns, and onDestroyView unbinds them. lazyLoad and initPresenter do
 * nothing.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {


    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;


    /**
     * 点击返回键不回退Activity
     *
     * @return false for the back key, true for any other key
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // The event argument is never read, so key-down and key-up are treated alike.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // new Handler() uses the current thread's looper, so setProgress runs after initView
        // returns, not during it. The runnable reads barProgressBar when it runs, so it needs the
        // binding to still be in place at that moment.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 48 is measured against the bar's max. With ProgressBar's default max of 100,
                // this fills 48 percent of the bar.
                barProgressBar.setProgress(48);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super so the fields point into the view being returned.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container supplies layout params, and the fragment framework
        // adds the view to it.
        view = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the base class has torn down the view.
        ButterKnife.unbind(this);
    }
}
