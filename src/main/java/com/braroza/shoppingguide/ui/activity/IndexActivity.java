/*
 * Builds the home screen: six fragments, titled from a string array, are put in a fixed order into
 * an adapter behind the pager. The bottom radio group moves the pager to the position of the
 * checked button in TAB_IDS. Each key press goes first to a static helper of the fragment on the
 * current page, and the activity's default key handling runs only when that helper returns false.
 * AppUtil.init runs during creation so that its later package lookups have a context.
 */
package com.braroza.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.braroza.shoppingguide.adapter.BaseFragmentAdapter;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.braroza.shoppingguide.util.AppUtil;
import com.dataoke.shoppingguide.app77191.R;

import java.util.Arrays;
import java.util.List;

/**
 * 首页: the six index tabs, one shown at a time above the bottom tab bar.
 */
public class IndexActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    //底部标签, 与页面顺序相同
    private static final int[] TAB_IDS = {R.id.rbt_index_today, R.id.rbt_index_nine_nine, R.id.rbt_index_ddq,
            R.id.rbt_index_broadcast, R.id.rbt_index_shop_car, R.id.rbt_index_personal};

    /**
     * Kept as a field because both the tab listener and onKeyDown read or move its page. It is
     * assigned in onCreate before the listener is registered.
     */
    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_index);
        // AppUtil keeps the application context taken from this activity, not the activity itself.
        AppUtil.init(this);
        // The array needs at least six entries: indices 0, 1 and 5 title fragments here, and the
        // whole array becomes the adapter's page titles.
        String[] titles = getResources().getStringArray(R.array.index_tab_name);
        // List order is page order and must stay aligned with TAB_IDS and with the case numbers in
        // onKeyDown: 0 today, 1 nine-nine, 2 ddq, 3 broadcast, 4 shop car, 5 personal.
        List<BaseFragment> fragments = Arrays.asList(IndexTodayNewsFragment.newInstance(titles[0]),
                IndexNineNineFragment.newInstance(titles[1]), new IndexDdqFragment(), new IndexBroadcastFragment(),
                new IndexShopCarFragment(), IndexPersonalFragment.newInstance(titles[5]));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getFragmentManager(), this);
        // Titles and fragments are handed over as two parallel lists, matched by position.
        adapter.setFragments(Arrays.asList(titles), fragments);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager_index);
        viewPager.setAdapter(adapter);
        ((RadioGroup) findViewById(R.id.rgp_index_tab)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index of the matching id is the page to show, so checking rbt_index_ddq (index 2)
        // shows the third fragment. An id that is not in the array changes nothing. The false
        // argument switches pages without the scroll animation.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * The shown tab's helper sees the key first; what it leaves goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Page 1 has no helper and falls to default, so its keys always reach the default
        // handling.
        switch (viewPager.getCurrentItem()) {
            case 0:
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                handled = IndexShopCarFragment.onBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.isBackKey(keyCode, event);
                break;
            default:
                handled = false;
        }
        // When handled is true, the short-circuit skips the default handling entirely.
        return handled || super.onKeyDown(keyCode, event);
    }
}
