// Stand-in for the X5 browser SDK's WebView. The X5 engine is not rebuilt: like X5 without its core, this
// FrameLayout hosts a system android.webkit.WebView and hands every call and callback on to it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.widget.FrameLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import java.util.Map;

/**
 * setWebViewClient and setWebChromeClient only store the X5-typed clients. The two relays
 * installed on the inner system WebView read those fields on each callback, so a client set after
 * a load has begun still hears the later callbacks. This class has fewer methods than X5's
 * WebView, which also offers getX5WebViewExtension, for example.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new android.webkit.WebView(context);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
        webView.setWebViewClient(new SystemClient());
        webView.setWebChromeClient(new SystemChromeClient());
    }

    /** The system WebView that does the work. */
    public android.webkit.WebView getView() {
        return webView;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public String getTitle() {
        return webView.getTitle();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void reload() {
        webView.reload();
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    public WebBackForwardList saveState(Bundle outState) {
        return webView.saveState(outState);
    }

    public WebBackForwardList restoreState(Bundle inState) {
        return webView.restoreState(inState);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void destroy() {
        webView.destroy();
    }

    private static final class Request implements WebResourceRequest {
        private final android.webkit.WebResourceRequest request;

        Request(android.webkit.WebResourceRequest request) {
            this.request = request;
        }

        @Override public Uri getUrl() { return request.getUrl(); }
        @Override public boolean isForMainFrame() { return request.isForMainFrame(); }
        @Override public boolean isRedirect() { return request.isRedirect(); }
        @Override public boolean hasGesture() { return request.hasGesture(); }
        @Override public String getMethod() { return request.getMethod(); }
        @Override public Map<String, String> getRequestHeaders() { return request.getRequestHeaders(); }
    }

    /** Hands the system WebView's page callbacks on to the X5-typed client. */
    private final class SystemClient extends android.webkit.WebViewClient {
        /**
         * Only these page callbacks reach the X5 client. Unlike in X5, others such as
         * onReceivedSslError, shouldInterceptRequest and onLoadResource keep the system defaults
         * and never reach it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                android.webkit.WebResourceRequest request) {
            return webViewClient != null
                    && webViewClient.shouldOverrideUrlLoading(WebView.this, new Request(request));
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return webViewClient != null && webViewClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            if (webViewClient != null) webViewClient.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            if (webViewClient != null) webViewClient.onPageFinished(WebView.this, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
                String failingUrl) {
            if (webViewClient != null) {
                webViewClient.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }
        }
    }

    /** Hands the system WebView's browser-chrome callbacks on to the X5-typed client. */
    private final class SystemChromeClient extends android.webkit.WebChromeClient {
        /**
         * Only these chrome callbacks are passed on. Callbacks that X5 also forwards, such as
         * onJsAlert and onConsoleMessage, keep the system WebView's defaults here.
         */
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            if (webChromeClient != null) webChromeClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            if (webChromeClient != null) webChromeClient.onReceivedTitle(WebView.this, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (webChromeClient != null) {
                webChromeClient.onShowCustomView(view, callback::onCustomViewHidden);
            } else {
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            if (webChromeClient != null) webChromeClient.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view,
                android.webkit.ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            if (webChromeClient == null) return false;
            return webChromeClient.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue,
                    new WebChromeClient.FileChooserParams() {
                        @Override public int getMode() { return params.getMode(); }
                        @Override public String[] getAcceptTypes() { return params.getAcceptTypes(); }
                        @Override public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }
                        @Override public CharSequence getTitle() { return params.getTitle(); }
                        @Override public String getFilenameHint() { return params.getFilenameHint(); }
                        @Override public android.content.Intent createIntent() { return params.createIntent(); }
                    });
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (webChromeClient != null) {
                webChromeClient.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            } else {
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            if (webChromeClient != null) webChromeClient.onGeolocationPermissionsHidePrompt();
        }
    }
}
