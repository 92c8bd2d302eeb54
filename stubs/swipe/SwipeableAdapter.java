// Shortened name (from a shrunk build) of advrecyclerview's SwipeableItemAdapter (real library,
// com.h6ah4i.android.widget.advrecyclerview): the callers' member names are handed on to the real ones.
package swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;

public interface SwipeableAdapter<VH extends RecyclerView.ViewHolder> extends SwipeableItemAdapter<VH> {
    int getSwipeReactionType(VH holder, int position, int x, int y);

    @Override
    SwipeResultActionDefault onSwipeItem(VH holder, int position, int result);

    @Override
    default int onGetSwipeReactionType(VH holder, int position, int x, int y) {
        return getSwipeReactionType(holder, position, x, y);
    }

    @Override
    default void onSwipeItemStarted(VH holder, int position) {
    }
}
