// Stand-in for the ycbjie webviewlib X5LogUtils: the library's log switch, logging to android.util.Log.
package com.ycbjie.webviewlib.utils;

import android.util.Log;

public final class X5LogUtils {
    private static boolean isLog = false;

    private X5LogUtils() {
    }

    public static void setIsLog(boolean log) {
        isLog = log;
    }

    public static void d(String message) {
        if (isLog) Log.d("X5WebView", String.valueOf(message));
    }
}
