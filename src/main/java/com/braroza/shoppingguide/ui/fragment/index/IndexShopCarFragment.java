/*
 * Hosts the cart tab as a web page inside an AdvancedWebView, with a title bar, a progress bar and
 * refresh and reload rows. inflateView inflates the layout, stores the web and title views in
 * static fields and calls lazyLoad. lazyLoad posts a delayed message whose handler calls
 * loadCurrentUrl. initView installs clients that update progress and the title and maintain the
 * cart-loading flag. The host sends back presses to the static onBackKey, and onDestroyView
 * unbinds the fields and clears the statics.
 */
package com.braroza.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app77191.R;
import com.braroza.shoppingguide.ui.fragment.base.BaseFragment;
import com.braroza.shoppingguide.util.AppUtil;
import com.braroza.shoppingguide.util.LogUtil;
import com.braroza.shoppingguide.util.WebViewUtil;

import im.delight.android.webview.AdvancedWebView;

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {
    /**
     * The web view, the title view, url and isCartLoading are static. They are shared by all
     * instances, the last inflated fragment replaces them, and the static onBackKey works only
     * after inflateView has run and until that view is destroyed.
     */
    private static AdvancedWebView webView;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;

    /**
     * Message 0 calls loadCurrentUrl, so the page load runs 100 ms after lazyLoad posts it instead
     * of inside inflateView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadCurrentUrl();
            } else if (msg.what == 1) {

            }
        }
    };

    /**
     * Static, and rewritten by loadCurrentUrl when it adds a scheme, so later reloads use the
     * completed form.
     */
    private static String url = "http://h5.m.taobao.com/mlapp/cart.html";
    /**
     * Set when a navigation targets the base cart address or the reload row is pressed. Cleared by
     * any other intercepted navigation and by each back press that onBackKey does not handle.
     */
    private static boolean isCartLoading = false;

    private static TextView titleView;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;

    /**
     * Steps back only if the page history allows it. webView must be set here, since it is static
     * and nulled in onDestroyView.
     */
    private static void goBack() {
        LogUtil.log("true---->?", "" + String.valueOf(isCartLoading));
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    // 无协议头但以 www.、m.、h5. 开头的地址补上 http://
    private void loadCurrentUrl() {
        if (url == null || "".equals(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (!url.startsWith("www.") && !url.startsWith("m.") && !url.startsWith("h5.")) {
                webView.loadUrl(url);
            } else {
                url = "http://" + url;
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 按返回键且网页可后退时后退一页，并更新标题。
     *
     * @return 是否已处理返回键
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        // All three conditions must hold. While the cart flag is set, the first back press returns
        // false and clears it, leaving the key to the host. A later press steps back if history
        // remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isCartLoading) {
            goBack();
            titleView.setText(webView.getTitle());
            return true;
        } else {
            isCartLoading = false;
            return false;
        }
    }

    /**
     * Returns true only for the two named schemes, each when its matching package is installed.
     * Every other scheme returns false, so such links open nothing.
     */
    private boolean isSchemeAppInstalled(String scheme) {
        boolean state = true;
        if (scheme.equals("tmall")) {
            if (!AppUtil.isAppInstalled("com.tmall.wireless")) {
                state = false;
            }
        } else if (scheme.equals("taobao")) {
            if (!AppUtil.isAppInstalled("com.taobao.taobao")) {
                state = false;
            }
        } else {
            state = false;
        }
        return state;
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !isViewReady) {
            return;
        }
        // Clearing the ready flag limits the load to once per inflated view. Later calls do
        // nothing until inflateView sets the flag again.
        isViewReady = false;
        LogUtil.log("Title", "" + webView.getTitle());
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void initView() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        // Needs the static webView and titleView from inflateView, and the bound progress bar,
        // reload row and tvFix, because the callbacks below use them.
        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String pageUrl = view.getUrl();
                // 回到购物车页时清除历史
                if (pageUrl.contains("http://h5.m.taobao.com/mlapp/cart.html") || pageUrl.contains("h5.m.taobao.com/awp/base/cart.html") ||
                        pageUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebViewUtil.handlePageStarted(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted navigation resets the flag: true only for the base cart
                // address, false for anything else.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    isCartLoading = true;
                } else {
                    isCartLoading = false;
                }
                LogUtil.log("url---->?", "" + url);

                // Web links load in this same view. Any other scheme becomes an ACTION_VIEW
                // intent, started only when isSchemeAppInstalled allows, and the method then
                // returns true so the web view does not try to load it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    // 其他协议的链接只在已安装对应应用时打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isSchemeAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 as the page loads, and onPageFinished hides the
                // bar afterwards.
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The annotated fields stay null until they are bound here to the view that
        // super.onCreateView returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // These are plain findViewById lookups, not ButterKnife bindings; onDestroyView clears
        // the static fields.
        titleView = (TextView) view.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) view.findViewById(R.id.webview_shop_car);
        // lazyLoad is called right after webView is assigned, because both its log call and the
        // posted load dereference the static view.
        isViewReady = true;
        lazyLoad();
    }


    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    /**
     * Lets the static web and title views go with this view, so they keep no closed activity
     * alive, and drops a load still queued for them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        handler.removeMessages(0);
        webView = null;
        titleView = null;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String title, String description, String mimetype, long contentLength, String filename, String url) {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // refresh reloads whatever page is showing. The reload row goes back to url, sets the cart
        // flag and clears history, so onBackKey leaves the next back press to the host.
        if (id == R.id.linear_shop_car_top_refresh) {
            webView.reload();
        } else if (id == R.id.linear_shop_car_top_load_base) {
            isCartLoading = true;
            loadCurrentUrl();
            webView.clearHistory();
        }
    }
}
