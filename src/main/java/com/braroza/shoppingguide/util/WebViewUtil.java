package com.braroza.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 网页工具
 */
public class WebViewUtil {

    /**
     * On a page away from the cart the control back to the cart shows and the fixed text hides;
     * on the cart page itself it is the other way round.
     */
    public static void handlePageStarted(Activity activity, String url, WebView webView,
                                         LinearLayout baseLayout, TextView tvFix) {
        // A null url counts as away from the cart. Either cart address anywhere in the url counts
        // as the cart page.
        boolean onCart = url != null && (url.contains("h5.m.taobao.com/mlapp/cart.html")
                || url.contains("h5.m.taobao.com/awp/base/cart.html"));
        // The two views always show opposite states.
        baseLayout.setVisibility(onCart ? View.GONE : View.VISIBLE);
        tvFix.setVisibility(onCart ? View.VISIBLE : View.GONE);
    }
}
