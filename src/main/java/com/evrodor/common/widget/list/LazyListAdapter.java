/*
 * Turns the header adapter into one with no header: hasHeader returns false, createHeaderHolder
 * returns null and bindHeader does nothing, with the header types fixed to a plain ViewHolder and
 * Object.
 */
package com.evrodor.common.widget.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带footer页的列表
 */

public abstract class LazyListAdapter<E extends RecyclerView.ViewHolder, T> extends
        LazyHeaderListAdapter<RecyclerView.ViewHolder, Object, E, T> {

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, Object object) {

    }

    @Override
    public boolean hasHeader() {
        return false;
    }
}
