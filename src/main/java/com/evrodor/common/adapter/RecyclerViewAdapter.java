/*
 * Base RecyclerView adapter holding a list of items and the RecyclerView it is currently attached
 * to, which is null after detaching.
 */
package com.evrodor.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<E extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<E> {
    public List<T> items = new ArrayList<>();

    public RecyclerView recyclerView;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        recyclerView = null;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return i;
    }

}
