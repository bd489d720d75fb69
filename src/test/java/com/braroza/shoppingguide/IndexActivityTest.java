/*
 * Checks the index activity as a whole. Start must show the today page, and each bottom tab must
 * show its own page and hide the others. Back must first close the today pop layer, and only a
 * later back may finish the activity. A destroyed index must not stay in memory.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.launch;
import static com.braroza.shoppingguide.TestSupport.page;
import static com.braroza.shoppingguide.TestSupport.showTab;
import static com.braroza.shoppingguide.TestSupport.tabTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /**
     * getUserVisibleHint follows the pager: it is true for the shown page and false once another
     * tab is picked. The broadcast page's progress bar is expected at 48 of 100.
     */
    @Test
    public void startShowsTodayAndEachTabShowsItsPage() {
        IndexActivity activity = launch();
        HackyViewPager pager = activity.findViewById(R.id.viewpager_index);
        idleUntil(() -> pager.getAdapter().getItem(0).isVisible());
        assertTrue(activity.findViewById(R.id.rgp_index_tab).isShown());
        assertTrue(pager.getAdapter().getItem(0).getUserVisibleHint());

        View ddq = showTab(activity, R.id.rbt_index_ddq, 2);
        assertTrue(ddq.findViewById(R.id.linear_title_ddq_to_ytd).isShown());
        assertTrue(ddq.findViewById(R.id.linear_title_ddq_to_tmr).isShown());
        assertFalse(pager.getAdapter().getItem(0).getView().isShown());
        assertFalse(pager.getAdapter().getItem(0).getUserVisibleHint());

        View broadcast = showTab(activity, R.id.rbt_index_broadcast, 3);
        idleUntil(broadcast::isShown);
        assertEquals(48, ((ProgressBar) broadcast.findViewById(R.id.bar_ProgressBar)).getProgress());
        assertEquals(100, ((ProgressBar) broadcast.findViewById(R.id.bar_ProgressBar)).getMax());
        assertFalse(ddq.isShown());
    }

    /**
     * The first back is consumed: onKeyDown returns true while the layer is still visible, and the
     * layer closes only after 500 ms of main looper time. The second back reaches the default
     * handling and finishes the activity.
     */
    @Test
    public void backClosesThePopLayerFirstThenLeaves() {
        IndexActivity activity = launch();
        idleUntil(() -> activity.findViewById(R.id.linear_title_today_search) != null);
        View pop = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(pop.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());

        // A full down and up pair is sent because the platform completes back handling on the up
        // event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds an index with several tabs loaded, destroys it and drops the controller. It then runs
     * up to 20 rounds of garbage collection and looper idling. The weak reference must clear, so
     * nothing still reachable, such as a pending main-thread task or a static field, may hold the
     * activity.
     */
    @Test
    public void aClosedIndexIsLetGo() {
        ActivityController<IndexActivity> index = loaded();
        WeakReference<IndexActivity> closed = new WeakReference<>(index.get());
        index.pause().stop().destroy();
        // Clearing the local is required; otherwise this frame would keep the activity reachable
        // through the controller.
        index = null;
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            // Idling between collections lets queued main-thread tasks run and release what they
            // capture.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(closed.get());
    }

    /** An index whose today, nine-nine and cart tabs are built and whose loads have answered. */
    private static ActivityController<IndexActivity> loaded() {
        // Robolectric's setup drives create, start and resume, and makes the window visible.
        ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        View screen = index.get().getWindow().getDecorView();
        View today = page(screen, R.id.viewpager_index, 0);
        RecyclerView news = page(today, R.id.viewpager, 0).findViewById(R.id.swipe_target);
        // Called only for its effect, its result unused, so that page 1 is brought into being
        // before the wait.
        page(screen, R.id.viewpager_index, 1);
        idleUntil(() -> tabTitles(today).size() == 5 && news.getAdapter() != null
                && news.getAdapter().getCount() > 0);
        // The cart tab is shown last, and one second of looper time passes so its page's start
        // work has run before teardown.
        showTab(index.get(), R.id.rbt_index_shop_car, 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return index;
    }
}
