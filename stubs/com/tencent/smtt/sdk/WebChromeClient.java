// Stand-in for the X5 browser SDK's WebChromeClient: the same callbacks as android.webkit.WebChromeClient with
// the X5 WebView and callback types; com.tencent.smtt.sdk.WebView hands the system WebView's calls on to it.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Only these seven callbacks exist here. X5's WebChromeClient, like
 * android.webkit.WebChromeClient, also has others, such as onJsAlert and onConsoleMessage, which a
 * subclass cannot override in this stub.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public void onGeolocationPermissionsHidePrompt() {
    }

    public abstract static class FileChooserParams {
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;

        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract Intent createIntent();
    }
}
