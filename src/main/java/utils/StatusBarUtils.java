/*
 * Status-bar helpers for activities. They color the bar or make it transparent, set its icon tint,
 * and push content below the bar by adding a white placeholder view of the bar's height. The
 * height is looked up once and cached in a static field shared by every caller. That lookup reads
 * resources through AppContextProvider, so a context must be available from it.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrodor.common.R;

import jg.AppContextProvider;
import lf.MeizuUtils;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color, boolean darkMode) {
        Window window = activity.getWindow();
        // Clearing translucent status and drawing system bar backgrounds are what let
        // setStatusBarColor paint the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        View decorView = window.getDecorView();
        // Reads the current flags so that only the light-status-bar bit changes and every other
        // visibility flag is kept.
        int visibility = decorView.getSystemUiVisibility();
        if (darkMode) {
            // darkMode asks for dark icons, which this flag gives on a light bar; clearing it
            // brings back light icons.
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decorView.setSystemUiVisibility(visibility);
    }



    /**
     * Lays content out behind a transparent bar with dark icons; unlike setStatusBarColor, it
     * replaces the whole visibility value instead of changing one bit.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (!supportsStatusBar()) {
            return;
        }

        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // For this manufacturer, matched in any letter case, the icons are also darkened through
        // MeizuUtils.
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            MeizuUtils.setStatusBarDarkIcon(window, true);
        }
    }

    /**
     * Always true, so the early return in setTransparentStatusBar is never taken.
     */
    public static boolean supportsStatusBar() {
        return true;
    }

    /**
     * Adds the content with a top margin equal to the bar height, then a white placeholder of
     * exactly that height over the gap, and returns the placeholder. Only FrameLayout,
     * RelativeLayout and LinearLayout parents are handled; any other parent gets nothing added and
     * null is returned.
     */
    public static View addStatusBarPlaceholder(ViewGroup parent, View content) {
        if (parent instanceof FrameLayout) {
            int statusHeight = getStatusBarHeight();
            View placeHolder = createPlaceholderView(parent.getContext());
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            contentParams.setMargins(0, statusHeight, 0, 0);

            FrameLayout.LayoutParams placeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusHeight);
            // The content is added first, so in a FrameLayout or RelativeLayout the placeholder is
            // drawn above it.
            parent.addView(content, contentParams);
            parent.addView(placeHolder, placeParams);
            return placeHolder;
        } else if (parent instanceof RelativeLayout) {
            int statusHeight = getStatusBarHeight();
            View placeHolder = createPlaceholderView(parent.getContext());
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            contentParams.setMargins(0, statusHeight, 0, 0);

            RelativeLayout.LayoutParams placeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusHeight);
            parent.addView(content, contentParams);
            parent.addView(placeHolder, placeParams);
            return placeHolder;
        } else if (parent instanceof LinearLayout) {
            int statusHeight = getStatusBarHeight();
            View placeHolder = createPlaceholderView(parent.getContext());
            // The RelativeLayout MATCH_PARENT constant has the same value as LinearLayout's, so
            // these sizes are the intended ones.
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            contentParams.setMargins(0, statusHeight, 0, 0);

            LinearLayout.LayoutParams placeParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusHeight);
            parent.addView(content, contentParams);
            parent.addView(placeHolder, placeParams);
            return placeHolder;
        }
        return null;
    }

    public static View createPlaceholderView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    /**
     * Cached height in pixels; 0 means not found yet, so the lookup runs again on each call until
     * a nonzero value is stored.
     */
    public static int statusBarHeight = 0;

    public static int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            try {
                // On API 30 and later, takes the top status-bar inset from the current window
                // metrics, counting the bar even when it is hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowManager windowManager = (WindowManager) AppContextProvider.getContext().getSystemService(Context.WINDOW_SERVICE);
                    WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                    Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.statusBars());
                    statusBarHeight = insets.top;
                }
                // Falls back to the platform's status_bar_height dimension when no inset was
                // found; a resource ID of 0 means that name does not exist.
                if (statusBarHeight <= 0) {
                    Resources resources = AppContextProvider.getContext().getResources();
                    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusBarHeight = resources.getDimensionPixelSize(resourceId);
                    }
                }
                // Last fallback is the app's own status_bar_height dimension.
                if (statusBarHeight == 0) {
                    statusBarHeight = AppContextProvider.getContext().getResources().getDimensionPixelSize(R.dimen.status_bar_height);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }
}
