/*
 * Tests the goods search reached from the today tab. A click on the search entry must start
 * GoodsSearchActivity, which is then built from that very intent. A keyword search lists the
 * matching goods, while a blank keyword only shows a toast.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.goodsTitles;
import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braroza.shoppingguide.ui.activity.GoodsSearchActivity;
import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    private GoodsSearchActivity search;
    private RecyclerView list;

    /** Opens the search from the today tab's search entry. */
    @Before
    public void openSearch() {
        IndexActivity index = launch();
        // The today title bar appears after launch, so the wait has to come before the click.
        idleUntil(() -> index.findViewById(R.id.linear_title_today_search) != null);
        index.findViewById(R.id.linear_title_today_search).performClick();
        // Robolectric records started activities instead of running them, so the intent is read
        // from the shadow and the activity is built by hand.
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());
        search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        list = search.findViewById(R.id.recycler_search_goods);
    }

    private void searchFor(String keyword) {
        ((EditText) search.findViewById(R.id.et_search_keyword)).setText(keyword);
        search.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void keywordListsTheGoodsWhoseTitleHoldsIt() {
        searchFor("wool");
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("Wool scarf", "Wool beanie", "Wool blanket"), goodsTitles(list));

        // "." matches no title here, and the count must drop from 3 to 0, so a second search
        // replaces the earlier results instead of adding to them.
        searchFor(".");
        idleUntil(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void emptyKeywordGivesAMessageAndNoRequest() {
        // A keyword of whitespace only must count as empty.
        searchFor("  ");
        assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        // Idling lets any posted work run, so the zero count is checked after that work has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }
}
