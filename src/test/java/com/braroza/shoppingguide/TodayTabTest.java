/*
 * Tests the main activity's first tab, whose header and category tabs are fetched from a local
 * data server that TestSupport starts from a data file. Each test launches the activity and takes
 * page 0 of the index pager. It then waits with idleUntil, because loads finish on other threads.
 * After each test the server is restarted, so an added category or a stopped server does not carry
 * over into the next test.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.launch;
import static com.braroza.shoppingguide.TestSupport.page;
import static com.braroza.shoppingguide.TestSupport.server;
import static com.braroza.shoppingguide.TestSupport.tabTitles;
import static com.braroza.shoppingguide.TestSupport.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TodayTabTest {

    @After
    public void freshServer() {
        // Runs after every test, including one that stopped the server or changed its data, so the
        // next test starts from the data file again.
        server();
    }

    private static View today() {
        // No tab is tapped, because the today page is the index pager's first page and is shown on
        // launch.
        return page(launch().getWindow().getDecorView(), R.id.viewpager_index, 0);
    }

    @Test
    public void headerAndCategoryTabsComeFromTheServer() throws Exception {
        View today = today();
        TextView hotSearch = today.findViewById(R.id.tv_title_today_hot_search_desc);
        ImageView logo = today.findViewById(R.id.image_title_today_logo);
        // Waiting on both the tab count and a bitmap logo ensures the header and the tab strip are
        // filled before anything is asserted.
        idleUntil(() -> tabTitles(today).size() == 5 && logo.getDrawable() instanceof BitmapDrawable);
        assertEquals("Hot today: wool scarf", hotSearch.getText().toString());
        assertEquals(64, logo.getDrawable().getIntrinsicWidth());
        assertEquals(Arrays.asList("New", "Women", "Men", "Food", "Home"), tabTitles(today));

        tapTab(today, "Men");
        // Men is the third title, so its page is position 2 of the category pager nested in the
        // today page.
        View men = page(today, R.id.viewpager, 2);
        RecyclerView list = men.findViewById(R.id.swipe_target);
        // The adapter may still be missing at first, so it is checked for null before its six
        // goods are counted.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        assertTrue(men.isShown());

        TestSupport.send("POST", "categories", "{\"name\": \"Toys\"}");
        // The added category shows up only after this static refresh. It appears as the sixth tab,
        // and assertSame then checks that the Men page keeps its existing view rather than being
        // rebuilt.
        IndexTodayNewsFragment.refreshData();
        idleUntil(() -> tabTitles(today).size() == 6);
        assertEquals("Toys", tabTitles(today).get(5));
        HackyViewPager pager = today.findViewById(R.id.viewpager);
        assertSame(men, pager.getAdapter().getItem(2).getView());
    }

    @Test
    public void popLayerListsTheTabsSwitchesAndCloses() {
        View today = today();
        idleUntil(() -> tabTitles(today).size() == 5);
        View pop = today.findViewById(R.id.layout_today_pop);
        View deploy = today.findViewById(R.id.linear_today_deploy);
        GridView grid = today.findViewById(R.id.grid_today_deploy_pop);
        HackyViewPager pager = today.findViewById(R.id.viewpager);

        deploy.performClick();
        assertTrue(pop.isShown());
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("Food", grid.getAdapter().getItem(3));
        // Tapping grid item 3 (Food) must switch the category pager to page 3 and close the layer.
        grid.performItemClick(null, 3, 3);
        closes(pop);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(page(today, R.id.viewpager, 3).isShown());

        deploy.performClick();
        assertTrue(pop.isShown());
        today.findViewById(R.id.view_pop_close).performClick();
        closes(pop);

        deploy.performClick();
        assertTrue(pop.isShown());
        deploy.performClick();
        closes(pop);
    }

    private static void closes(View pop) {
        // The layer is only expected to be hidden after 500 ms of main-looper time, so closing is
        // not checked at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(pop.isShown());
    }

    @Test
    public void failedLoadShowsTheErrorLayoutAndReloadLoads() {
        server("stop");
        View today = today();
        // The today view's parent is the index pager, because the pager adapter adds each page
        // fragment into the pager's own container. The adapter's page 0 is the today fragment that
        // holds the error layout.
        View error = ((IndexTodayNewsFragment) ((HackyViewPager) today.getParent()).getAdapter().getItem(0)).getErrorLayout();
        idleUntil(error::isShown);
        // With the server down, only the New tab remains.
        assertEquals(Arrays.asList("New"), tabTitles(today));

        server();
        error.findViewById(R.id.btn_error_reload).performClick();
        // The error layout hides as soon as reload is tapped, before new data arrives, and stays
        // hidden once the five tabs are back.
        assertFalse(error.isShown());
        idleUntil(() -> tabTitles(today).size() == 5);
        assertFalse(error.isShown());
    }
}
