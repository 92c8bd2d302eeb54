// Stand-in for the ycbjie webviewlib X5WebUtils: init asks QbSdk for the X5 core, which answers "not X5",
// so the web views run on the system android.webkit.WebView.
package com.ycbjie.webviewlib.utils;

import android.content.Context;
import com.tencent.smtt.sdk.QbSdk;

public final class X5WebUtils {
    private static boolean x5Core = false;

    private X5WebUtils() {
    }

    public static void init(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                x5Core = isX5Core;
                X5LogUtils.d("X5 core: " + isX5Core);
            }
        });
    }

    public static boolean isX5Core() {
        return x5Core;
    }
}
