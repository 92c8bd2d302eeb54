// Shortened name (from a shrunk build) of advrecyclerview's SwipeResultAction (real library,
// com.h6ah4i.android.widget.advrecyclerview): the default result, which does nothing after the swipe.
package swipeaction;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;

public class SwipeResult extends SwipeResultActionDefault {
}
