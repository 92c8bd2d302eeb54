package adutil;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the ad module. */
public final class AdViewUtils {
    private AdViewUtils() {
    }

    /** Detaches an ad view from any former parent so that it can be added to a new container. */
    public static void prepareView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
