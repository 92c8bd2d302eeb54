// Stand-in for the X5 browser SDK's IX5WebChromeClient; only its CustomViewCallback is used
// (handed on to android.webkit.WebChromeClient.CustomViewCallback).
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
