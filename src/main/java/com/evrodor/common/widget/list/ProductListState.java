/*
 * Tracks the single list item that is swiped open. onSwipeItem turns a swipe result into an
 * action; when the swipe library performs it, the action stores the position and direction as
 * pending and tells the Callback. updateState then commits only that pending position, and isOpen
 * answers from the committed openPosition.
 */
package com.evrodor.common.widget.list;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;

/**
 * Swipe state of a swipeable list: the one item swiped open to the left. A finished swipe is
 * reported to the Callback, which hands the position back through updateState.
 */
public class ProductListState {
    public interface Callback {
        void onItemStateChanged(int position);
    }

    public int openPosition = RecyclerView.NO_POSITION;
    public int pendingPosition = RecyclerView.NO_POSITION;
    public boolean pendingOpen;

    public SwipeResultActionDefault onSwipeItem(final Callback callback, RecyclerView.ViewHolder holder, final int position, int result) {
        // No swipe happened, so the plain action leaves all state as it is.
        if (result == SwipeableItemConstants.RESULT_NONE) {
            return new SwipeResultActionDefault();
        }
        final boolean open = result == SwipeableItemConstants.RESULT_SWIPED_LEFT;
        return new SwipeResultActionDefault() {
            @Override
            protected void onPerformAction() {
                pendingPosition = position;
                pendingOpen = open;
                callback.onItemStateChanged(position);
            }
        };
    }

    public void updateState(int position) {
        // Any position other than the pending one, such as a stale one, changes nothing.
        if (position != pendingPosition) {
            return;
        }
        if (pendingOpen) {
            // This replaces any earlier open position, so at most one item is open at a time.
            openPosition = position;
        } else if (openPosition == position) {
            openPosition = RecyclerView.NO_POSITION;
        }
        pendingPosition = RecyclerView.NO_POSITION;
    }

    public boolean isOpen(int position) {
        return position == openPosition;
    }
}
