/*
 * Base for swipeable list adapters with no list header. Because it implements
 * SwipeableItemAdapter, LazyListView.setAdapter wraps it in SwipeableAdapterWrapper and attaches a
 * swipe manager. Swipe results come from a ProductListState owned by each adapter, and a state
 * change redraws every row.
 */
package com.evrodor.common.widget.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;

/**
 * swipe可滑动的 item 视图
 *
 */
public abstract class SwipeLazyListAdapter<E extends RecyclerView.ViewHolder, T>
        extends LazyHeaderListAdapter<RecyclerView.ViewHolder, Object, E, T> implements SwipeableItemAdapter<E>, ProductListState.Callback {

    public ProductListState swipeHelper = new ProductListState();

    @Override
    public int onGetSwipeReactionType(E holder, int position, int leftPinned, int rightPinned) {
        // Returns 0 for every holder and position unless a subclass overrides it.
        return 0;
    }

    @Override
    public SwipeResultActionDefault onSwipeItem(E holder, int position,
                                   int type) {
        return swipeHelper.onSwipeItem(this, holder, position, type);
    }

    @Override
    public void onItemStateChanged(final int position) {
        // Updates the stored state first, so the full rebind from notifyDataSetChanged shows it.
        swipeHelper.updateState(position);
        notifyDataSetChanged();
    }

    @Override
    public void onSetSwipeBackground(E holder, int oldPosition, int newPosition) {

    }

    @Override
    public void onSwipeItemStarted(E holder, int position) {
    }

    @Override
    public boolean hasHeader() {
        // With no header row, AdapterWrapper never reaches the empty bindHeader or the null
        // createHeaderHolder.
        return false;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, Object header) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        return null;
    }

}
