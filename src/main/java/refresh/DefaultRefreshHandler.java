package refresh;

import android.view.View;

import com.evrodor.common.widget.ptr.PtrFrameLayout;

/** The usual pull-down check: only when the content is scrolled to its top. */
public final class DefaultRefreshHandler {
    private DefaultRefreshHandler() {
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
