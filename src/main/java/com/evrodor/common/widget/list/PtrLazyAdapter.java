/*
 * Pull-to-refresh adapter base with no list header: hasHeader is false, so AdapterWrapper adds no
 * header row and never calls the empty bindHeader or the null-returning createHeaderHolder.
 */
package com.evrodor.common.widget.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现一些 带框架的默认方法
 *
 */
public abstract class PtrLazyAdapter<E extends RecyclerView.ViewHolder, T>
        extends PtrLazyHeadAdapter<RecyclerView.ViewHolder, Object, E, T> {


    @Override
    public boolean hasHeader() {
        return false;
    }


    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, Object header) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup viewGroup) {
        return null;
    }
}
