/*
 * Tests the main activity's cart tab through Robolectric. Each test launches the activity, taps
 * the cart tab (index pager page 4) and works on that page's web view through its shadow, which
 * records loaded URLs, reloads, history clears and back steps. Main-looper time is advanced where
 * the app loads on a posted task. Link and page handling is driven by calling the app's own
 * WebViewClient and WebChromeClient directly. The shadow package manager decides whether an app
 * link can be opened. Back presses go through dispatchKeyEvent, so the activity's own key handling
 * is tested.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.launch;
import static com.braroza.shoppingguide.TestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import im.delight.android.webview.AdvancedWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    /**
     * The start page the tests expect the cart view to load. The page-start test also passes it to
     * tell the cart apart from any other page.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    private static final String ITEM = "https://item.taobao.com/item.htm?id=1";

    private IndexActivity activity;
    private View page;
    private AdvancedWebView webView;
    private ShadowWebView web;

    @Before
    public void showCart() {
        activity = launch();
        // showTab waits until that page's fragment has a view, so the web view lookup below finds
        // it.
        page = showTab(activity, R.id.rbt_index_shop_car, 4);
        webView = page.findViewById(R.id.webview_shop_car);
        web = shadowOf(webView);
    }

    private void loadCart() {
        // The first test sees no URL right after the tab appears, so the cart load waits on the
        // main looper; 100 ms of looper time lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void back() {
        // A down and an up event are both sent, so the activity sees a full press whichever action
        // it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void cartLoadsAfterTheTabShowsAndItsControlsWork() {
        assertNull(web.getLastLoadedUrl());
        loadCart();
        assertEquals(CART, web.getLastLoadedUrl());

        page.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        assertEquals(1, web.getReloadInvocations());

        // Moves the view off the cart so the home control has a page to return from; its click
        // must load the cart again and clear the history.
        webView.loadUrl(ITEM);
        page.findViewById(R.id.linear_shop_car_top_load_base).performClick();
        assertEquals(CART, web.getLastLoadedUrl());
        assertTrue(web.wasClearHistoryCalled());
    }

    @Test
    public void backGoesBackWhileThePageHistoryAllows() {
        loadCart();
        // With two history entries, the shadow reports that the view can go back.
        web.pushEntryToHistory(CART);
        // Passed through the app's own client, so the app handles the move to the item page as it
        // would for a tapped link.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, ITEM);
        web.pushEntryToHistory(ITEM);
        back();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The go-back count stays at 1, so the second press closes the activity instead of
        // stepping back again.
        back();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksStayInTheViewOrOpenTheirAppOnlyWhenInstalled() {
        loadCart();
        WebViewClient client = web.getWebViewClient();
        // Web links return false, so the view loads them itself and the item URL becomes the last
        // one loaded.
        assertFalse(client.shouldOverrideUrlLoading(webView, ITEM));
        assertEquals(ITEM, web.getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        // While no package named com.taobao.taobao is installed, the app link is still consumed
        // (true) but nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        // Once the shadow package manager lists that package, the same link starts an activity
        // whose intent keeps the link's taobao scheme.
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("taobao", opened.getScheme());

        // With no package installed for them, tmall and weixin links are consumed too but start
        // nothing, and the view stays on the item page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tmall://page.tm/item?id=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(ITEM, web.getLastLoadedUrl());
    }

    @Test
    public void pageStartAndFinishDriveTheProgressTitleAndCartControls() {
        loadCart();
        View progress = page.findViewById(R.id.progress_shop_car);
        View base = page.findViewById(R.id.linear_shop_car_top_load_base);
        View fix = page.findViewById(R.id.tv_fix);
        TextView title = page.findViewById(R.id.tv_shop_car_top_title);

        // The client's callbacks are called directly instead of loading a page. A page other than
        // the cart shows the progress bar and the home control and hides the tv_fix view.
        web.getWebViewClient().onPageStarted(webView, ITEM, null);
        assertTrue(progress.isShown());
        assertTrue(base.isShown());
        assertFalse(fix.isShown());
        web.getWebChromeClient().onReceivedTitle(webView, "Item");
        assertEquals("Item", title.getText().toString());
        web.getWebViewClient().onPageFinished(webView, ITEM);
        assertFalse(progress.isShown());

        // Starting the cart page itself reverses the controls: the home control hides and the
        // tv_fix view shows again.
        web.getWebViewClient().onPageStarted(webView, CART, null);
        assertFalse(base.isShown());
        assertTrue(fix.isShown());
    }
}
