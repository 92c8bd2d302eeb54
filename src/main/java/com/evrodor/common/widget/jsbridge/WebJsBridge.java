/*
 * Receives results sent by page JavaScript and hands them to a Java callback on the main thread.
 * returnDateBridge is exposed to the WebView, queues the callback on a main-looper Handler and
 * returns at once.
 */
package com.evrodor.common.widget.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * WebView和原生之间JS交互实体类
 */
public class WebJsBridge {
    public Handler mainHandler;
    public ResultCallback callback;

    public WebJsBridge(ResultCallback callback) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    @JavascriptInterface
    public boolean returnDateBridge(final String json, final String handleId, final boolean complete) {
        //切换到主线程回调
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback field is read when the runnable runs, not when it is posted, so a
                // callback cleared in between is skipped.
                if (callback != null) {
                    // The complete flag arrives in the callback as isCommit.
                    callback.onResult(json, handleId, complete);
                }
            }
        });
        // Returns true as soon as the work is queued, before the callback has run.
        return true;
    }


    public interface ResultCallback {
        void onResult(String json, String handleId, boolean isCommit);
    }

}
