// Stand-in for the ycbjie webviewlib JsX5WebViewClient: when a page has loaded it installs the JS bridge
// of the X5WebView (window.WebViewJavascriptBridge) and sends the queued start-up messages; the old
// "yy://" bridge URLs are swallowed, as the bridge talks through a JavaScript interface.
package com.ycbjie.webviewlib.client;

import android.content.Context;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.view.X5WebView;

public class JsX5WebViewClient extends WebViewClient {
    private final X5WebView webView;
    protected final Context context;

    public JsX5WebViewClient(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && url.startsWith("yy://");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.installBridge();
    }
}
