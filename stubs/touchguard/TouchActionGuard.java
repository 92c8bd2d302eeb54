// Shortened name (from a shrunk build) of advrecyclerview's RecyclerViewTouchActionGuardManager (real library,
// com.h6ah4i.android.widget.advrecyclerview): the callers' member names are handed on to the real ones.
package touchguard;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

public class TouchActionGuard extends RecyclerViewTouchActionGuardManager {
    public void setInterceptScrollWhileAnimating(boolean intercept) {
        setInterceptVerticalScrollingWhileAnimationRunning(intercept);
    }

    public void attach(RecyclerView recyclerView) {
        attachRecyclerView(recyclerView);
    }
}
