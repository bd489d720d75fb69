/*
 * Checks the goods list pages against the server that TestSupport controls. It covers paging with
 * the floating position button, pull to refresh, ordering by price, sales and latest, the
 * nine-nine tabs, and the error layout with its reload. Every test launches the index activity
 * fresh and waits through idleUntil instead of fixed sleeps. After each test, server() is called,
 * the same call the error test uses to bring the server back after server("stop").
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.goodsTitles;
import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.launch;
import static com.braroza.shoppingguide.TestSupport.page;
import static com.braroza.shoppingguide.TestSupport.server;
import static com.braroza.shoppingguide.TestSupport.showTab;
import static com.braroza.shoppingguide.TestSupport.tabTitles;
import static com.braroza.shoppingguide.TestSupport.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @After
    public void freshServer() {
        server();
    }

    /**
     * Waits until the list found by swipe_target inside the page has an adapter holding exactly
     * count items, then returns that list.
     */
    private static RecyclerView loaded(View page, int count) {
        RecyclerView list = page.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Synthesises a down, a move and an up at x 100, starting at y 10 and moving down by distance
     * pixels, 50 ms apart. The events go to the layout itself so that its own touch handling sees
     * a drag.
     */
    private static void pull(View layout, float distance) {
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    /**
     * Ten items arrive first. Selecting position 9, the last one, must load the next page, which
     * brings the total to 13 shown in the floating button. Clicking the button must scroll back to
     * the top and hide it again.
     */
    @Test
    public void newArrivalsLoadAPageAtATimeWithTheFloatingButton() {
        View today = page(launch().getWindow().getDecorView(), R.id.viewpager_index, 0);
        RecyclerView list = loaded(page(today, R.id.viewpager, 0), 10);
        assertEquals("Wool scarf", goodsTitles(list).get(0));
        View floatButton = today.findViewById(R.id.relative_float_btn);
        assertFalse(floatButton.isShown());

        list.setSelection(9);
        idleUntil(() -> list.getAdapter().getCount() == 13);
        idleUntil(floatButton::isShown);
        // The shown number is one-based while the position is zero-based, so first visible
        // position 4 must read "5".
        assertEquals(String.valueOf(list.getFirstVisiblePosition() + 1), text(today, R.id.tv_float_btn_num_current));
        assertEquals("13", text(today, R.id.tv_float_btn_num_total));

        floatButton.performClick();
        idleUntil(() -> list.getFirstVisiblePosition() == 0);
        assertFalse(floatButton.isShown());
    }

    /**
     * The PATCH changes the server's config before the pull, so the header can only show the new
     * text if refreshing reloads the today header as well as the list.
     */
    @Test
    public void pullToRefreshReloadsAndRefreshesTheTodayHeader() throws Exception {
        View today = page(launch().getWindow().getDecorView(), R.id.viewpager_index, 0);
        View news = page(today, R.id.viewpager, 0);
        loaded(news, 10);
        SwipeToLoadLayout swipe = news.findViewById(R.id.swipeToLoadLayout);
        TestSupport.send("PATCH", "config", "{\"hotSearch\": \"Hot now: honey jar\"}");

        pull(swipe, 300);
        // Checked straight after the up event, before any idling lets the load answer.
        assertTrue(swipe.isRefreshing());
        idleUntil(() -> !swipe.isRefreshing());
        idleUntil(() -> text(today, R.id.tv_title_today_hot_search_desc).equals("Hot now: honey jar"));
    }

    /**
     * Waits for five category tabs, then opens "Food", which is index 3 of the inner pager. Order
     * by sales checks only the first two titles, and latest only the first three.
     */
    @Test
    public void categoryPageListsItsGoodsInTheChosenOrder() {
        View today = page(launch().getWindow().getDecorView(), R.id.viewpager_index, 0);
        idleUntil(() -> tabTitles(today).size() == 5);
        tapTab(today, "Food");
        View food = page(today, R.id.viewpager, 3);
        RecyclerView list = loaded(food, 6);
        assertEquals(Arrays.asList("Green tea", "Dried mango", "Dark chocolate", "Roasted nuts", "Honey jar",
                "Rice crackers"), goodsTitles(list));

        food.findViewById(R.id.rbt_order_by_price).performClick();
        // Waiting for the new first title before asserting the whole list avoids comparing against
        // the old order while the reload is in flight.
        idleUntil(() -> goodsTitles(list).get(0).equals("Rice crackers"));
        assertEquals(Arrays.asList("Rice crackers", "Dark chocolate", "Green tea", "Dried mango", "Honey jar",
                "Roasted nuts"), goodsTitles(list));
        food.findViewById(R.id.rbt_order_by_sell).performClick();
        idleUntil(() -> goodsTitles(list).get(1).equals("Green tea"));
        assertEquals("Rice crackers", goodsTitles(list).get(0));
        food.findViewById(R.id.rbt_order_by_latest).performClick();
        idleUntil(() -> goodsTitles(list).get(0).equals("Green tea"));
        assertEquals(Arrays.asList("Green tea", "Honey jar", "Dark chocolate"), goodsTitles(list).subList(0, 3));
    }

    /**
     * The first tab must list nine goods including Rice crackers, the second eight goods without
     * it, and ordering the second by price must put Dried mango first.
     */
    @Test
    public void nineNineTabsListTheGoodsTheirNamesStandFor() {
        IndexActivity activity = launch();
        View nine = showTab(activity, R.id.rbt_index_nine_nine, 1);
        assertEquals(Arrays.asList("9.9 Yuan", "19.9 Yuan"), tabTitles(nine));
        RecyclerView cheap = loaded(page(nine, R.id.viewpager, 0), 9);
        assertTrue(goodsTitles(cheap).contains("Rice crackers"));

        tapTab(nine, "19.9 Yuan");
        View second = page(nine, R.id.viewpager, 1);
        RecyclerView list = loaded(second, 8);
        // After the tab is tapped, the second page must actually be on screen, not merely built.
        assertTrue(second.isShown());
        assertFalse(goodsTitles(list).contains("Rice crackers"));
        second.findViewById(R.id.rbt_order_by_price).performClick();
        idleUntil(() -> goodsTitles(list).get(0).equals("Dried mango"));
    }

    /**
     * With the server stopped, the Women page must show its error layout instead of the swipe
     * layout. Once the server is back, the reload button alone must bring six goods and swap the
     * two views back.
     */
    @Test
    public void failedLoadShowsTheErrorLayoutAndReloadLoads() {
        View today = page(launch().getWindow().getDecorView(), R.id.viewpager_index, 0);
        idleUntil(() -> tabTitles(today).size() == 5);
        // Stopped only after the tab titles have loaded, so that only the Women page's own request
        // fails.
        server("stop");
        tapTab(today, "Women");
        View women = page(today, R.id.viewpager, 1);
        View error = women.findViewById(R.id.linear_error_reload);
        idleUntil(error::isShown);
        assertFalse(women.findViewById(R.id.swipeToLoadLayout).isShown());

        server();
        error.findViewById(R.id.btn_error_reload).performClick();
        loaded(women, 6);
        assertFalse(error.isShown());
        assertTrue(women.findViewById(R.id.swipeToLoadLayout).isShown());
    }
}
