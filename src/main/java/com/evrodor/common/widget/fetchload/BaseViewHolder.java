/*
 * Wraps a row's view for RecyclerView, with an id-keyed view map and two insertion-ordered id sets
 * that all start empty.
 */
package com.evrodor.common.widget.fetchload;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views;

    public final LinkedHashSet<Integer> childClickIds;

    public final LinkedHashSet<Integer> childLongClickIds;

    /**
     * Public and reassignable, so getContext checks it and returns null instead of throwing.
     */
    public View rootView;


    public BaseViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
        childClickIds = new LinkedHashSet<>();
        childLongClickIds = new LinkedHashSet<>();
        rootView = view;
    }

    public Context getContext() {
        if (rootView == null) {
            return null;
        }
        return rootView.getContext();
    }
}
