package refresh;

import android.view.View;

import com.evrodor.common.widget.ptr.PtrFrameLayout;

/** Decides whether a PtrFrameLayout may start a pull-to-refresh, and runs the refresh. */
public interface RefreshHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
