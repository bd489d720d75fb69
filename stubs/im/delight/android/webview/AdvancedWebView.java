package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Stand-in for the web view library: a WebView that keeps its listener. */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String title, String description, String mimetype, long contentLength,
                                 String filename, String url);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, the activity is ignored and the stored listener is never called.
     */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }
}
