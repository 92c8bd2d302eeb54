/*
 * Forwards the swipe library's three adapter calls from a LazyListView wrapper to its inner
 * adapter. Each call first checks that the inner adapter implements SwipeableItemAdapter and that
 * the row is not an extra row. It then shifts the wrapper position into inner-adapter positions
 * with toInner and delegates. Otherwise it gives a do-nothing answer.
 */
package com.evrodor.common.widget.list;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;

/**
 * Swipe calls of LazyListView's wrappers, handed to the inner adapter in its own positions. The
 * spacer, header and footer rows (view types -100, -200, -300) cannot be swiped.
 */
final class SwipeHelper {
    private SwipeHelper() {
    }

    /**
     * Reads the row's view type from the wrapper itself, so it must be asked with wrapper
     * positions, before toInner is applied.
     */
    private static boolean isExtraRow(LazyListView.AdapterWrapper wrapper, int position) {
        int type = wrapper.getItemViewType(position);
        return type == -100 || type == -200 || type == -300;
    }

    /** Wrapper position to inner position, e.g. 5 becomes 3 with both a spacer and a header. */
    private static int toInner(LazyListView.AdapterWrapper wrapper, int position) {
        // Only a leading spacer and a header shift positions, and each one takes a single row.
        if (wrapper.hasLeadingSpacer()) {
            position--;
        }
        if (wrapper.hasHeaderView()) {
            position--;
        }
        return position;
    }

    @SuppressWarnings("unchecked")
    static int getSwipeReactionType(LazyListView.AdapterWrapper wrapper, RecyclerView.ViewHolder holder, int position, int x, int y) {
        // Extra rows and non-swipeable inner adapters report that no direction can be swiped, so
        // the library never starts a swipe on them.
        if (!(wrapper.innerAdapter instanceof SwipeableItemAdapter) || isExtraRow(wrapper, position)) {
            return SwipeableItemConstants.REACTION_CAN_NOT_SWIPE_ANY;
        }
        return ((SwipeableItemAdapter<RecyclerView.ViewHolder>) wrapper.innerAdapter).onGetSwipeReactionType(holder, toInner(wrapper, position), x, y);
    }

    @SuppressWarnings("unchecked")
    static SwipeResultAction onSwipeItem(LazyListView.AdapterWrapper wrapper, RecyclerView.ViewHolder holder, int position, int result) {
        if (!(wrapper.innerAdapter instanceof SwipeableItemAdapter) || isExtraRow(wrapper, position)) {
            // A plain result action still gives the library an action to run for rows the inner
            // adapter does not own.
            return new SwipeResultActionDefault();
        }
        return ((SwipeableItemAdapter<RecyclerView.ViewHolder>) wrapper.innerAdapter).onSwipeItem(holder, toInner(wrapper, position), result);
    }

    @SuppressWarnings("unchecked")
    static void onSetSwipeBackground(LazyListView.AdapterWrapper wrapper, RecyclerView.ViewHolder holder, int oldPosition, int newPosition) {
        // Only the old position is mapped to inner positions; the last argument is passed through
        // as received.
        if (wrapper.innerAdapter instanceof SwipeableItemAdapter && !isExtraRow(wrapper, oldPosition)) {
            ((SwipeableItemAdapter<RecyclerView.ViewHolder>) wrapper.innerAdapter).onSetSwipeBackground(holder, toInner(wrapper, oldPosition), newPosition);
        }
    }
}
