// Stand-in for the X5 browser SDK's QbSdk. The X5 engine is not available: init answers "not X5", so
// the app runs on the system android.webkit.WebView; cache clearing clears the system WebView's data.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebStorage;

public final class QbSdk {
    private QbSdk() {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** The X5 core never loads here: the callback hears that the system WebView is used. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static int getTbsVersion(Context context) {
        return 0;
    }

    /** Clears the system WebView's stored web data, and its cookies when asked. */
    public static void clearAllWebViewCache(Context context, boolean clearCookies) {
        WebStorage.getInstance().deleteAllData();
        if (clearCookies) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
