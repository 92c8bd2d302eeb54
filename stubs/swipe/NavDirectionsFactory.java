// Shortened name (from a shrunk build) of advrecyclerview's RecyclerViewSwipeManager (real library,
// com.h6ah4i.android.widget.advrecyclerview).
package swipe;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;

public class NavDirectionsFactory extends RecyclerViewSwipeManager {
}
