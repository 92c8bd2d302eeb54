package lf;

import android.view.View;
import android.view.Window;

/** Status bar icon colour on Meizu (Flyme) phones, which read the standard light-status-bar flag too. */
public final class MeizuUtils {
    private MeizuUtils() {
    }

    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decor.setSystemUiVisibility(flags);
    }
}
