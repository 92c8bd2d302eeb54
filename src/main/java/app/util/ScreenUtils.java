/*
 * Reports the full display size in pixels or dp, using the application context from
 * AppContextHolder unless a context is passed in. On Android 11 and later the size comes from the
 * maximum window metrics bounds; earlier it comes from the display's real metrics. Both describe
 * the whole display rather than the app's current window. The dp variants convert those pixels
 * with pxToDp.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;

import app.AppContextHolder;

public class ScreenUtils {
    public static int getScreenHeightDp() {
        Context context = AppContextHolder.getAppContext();
        int height = ScreenUtils.getScreenHeight();
        return ScreenUtils.pxToDp(context, height);
    }

    public static int getScreenHeight() {
        Context context = AppContextHolder.getAppContext();
        return ScreenUtils.getRealScreenHeight(context);
    }

    public static int getRealScreenHeight(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11 及以上
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Maximum window metrics give the largest bounds a window could take, regardless of
            // the current window size.
            WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
            return windowMetrics.getBounds().height();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Called from getScreenHeight, the context is the application context, so getDisplay
            // takes its system-service branch.
            ScreenUtils.getDisplay(context).getRealMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
    }

    public static int getScreenWidthDp() {
        Context context = AppContextHolder.getAppContext();
        int width = ScreenUtils.getScreenWidth();
        return ScreenUtils.pxToDp(context, width);
    }

    public static int getScreenWidth() {
        Context context = AppContextHolder.getAppContext();
        return ScreenUtils.getRealScreenWidth(context);
    }

    public static int getRealScreenWidth(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11 及以上
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
            return windowMetrics.getBounds().width();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ScreenUtils.getDisplay(context).getRealMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    public static int pxToDp(@NonNull Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Dividing by density and adding 0.5 before truncating rounds positive values to nearest:
        // 1080 px at density 2.75 is 392.7, plus 0.5 is 393.2, giving 393.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses the Activity's own window manager when one is given, otherwise the WindowManager system
     * service.
     */
    public static Display getDisplay(@NonNull Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.getWindowManager().getDefaultDisplay();
        }else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return windowManager.getDefaultDisplay();
        }
    }
}
