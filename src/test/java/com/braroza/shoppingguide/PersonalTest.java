/*
 * Tests the personal tab's rows: the top image, rows that open pages, clear cache, share and the
 * update check. Each test starts the index on tab 5, and after each test server() is called. The
 * helpers started and toast click a row and wait for its visible result, either a started intent
 * or a toast. Rows that answer only after a server request are therefore covered too.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.SERVER;
import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.launch;
import static com.braroza.shoppingguide.TestSupport.server;
import static com.braroza.shoppingguide.TestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private IndexActivity activity;
    private View page;

    @Before
    public void showPersonal() {
        activity = launch();
        page = showTab(activity, R.id.rbt_index_personal, 5);
    }

    @After
    public void freshServer() {
        server();
    }

    private Intent started(int rowId) {
        page.findViewById(rowId).performClick();
        // Peeking waits without consuming, then getNextStartedActivity takes the intent, so the
        // next call sees only the following start.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String toast(int rowId) {
        // Reset first so that a toast from an earlier click cannot satisfy the wait.
        ShadowToast.reset();
        page.findViewById(rowId).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void topImageLoadsAndRowsOpenTheirPages() {
        ImageView top = page.findViewById(R.id.image_personal_top_logo);
        idleUntil(() -> top.getDrawable() instanceof BitmapDrawable);
        // An intrinsic width of 320 shows the drawable is the decoded downloaded bitmap.
        assertEquals(320, top.getDrawable().getIntrinsicWidth());

        Intent about = started(R.id.linear_personal_about_us);
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        // Rows open pages through ACTION_VIEW, using the server address plus the page path.
        assertEquals(SERVER + "pages/about.html", about.getDataString());
        assertEquals(SERVER + "pages/orders.html", started(R.id.linear_to_myorder).getDataString());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSaysHowMuchWent() throws Exception {
        // A 1500-byte file sits in a subfolder of the cache. The toast must report exactly that
        // size in the platform's file size format, and both the file and its folder must be gone.
        File dir = new File(activity.getCacheDir(), "images");
        dir.mkdirs();
        File cached = new File(dir, "goods.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1500]);
        }
        assertEquals(activity.getString(R.string.cache_cleared, Formatter.formatFileSize(activity, 1500)),
                toast(R.id.linear_personal_clear_cache));
        assertFalse(cached.exists());
        assertFalse(dir.exists());
    }

    @Test
    public void shareSendsTheServersShareText() {
        Intent chooser = started(R.id.linear_personal_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its text comes from the
        // server.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Find today's coupons in Shopping Guide", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The server's config first reports version 2, and after the PATCH to 1 the app counts as
     * current. With the server stopped, the failure gets its own message.
     */
    @Test
    public void checkUpdateSaysWhichVersionIsNewerOrThatTheServerIsAway() throws Exception {
        assertEquals("Version 2 is available", toast(R.id.linear_personal_update));
        TestSupport.send("PATCH", "config", "{\"versionCode\": 1}");
        assertEquals("You have the latest version", toast(R.id.linear_personal_update));
        server("stop");
        assertEquals("Can't reach the server", toast(R.id.linear_personal_update));
    }
}
