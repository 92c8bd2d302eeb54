/*
 * Adds pull-to-refresh to LazyHeaderListAdapter by making the adapter the handler of a
 * PtrFrameLayout. setPtrFrameLayout registers it, and checkCanDoRefresh lets a pull start only
 * when items exist and DefaultRefreshHandler says the list can be pulled down.
 */
package com.evrodor.common.widget.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodor.common.widget.ptr.PtrFrameLayout;

import refresh.DefaultRefreshHandler;
import refresh.RefreshHandler;

public abstract class PtrLazyHeadAdapter<HE extends RecyclerView.ViewHolder, H, E extends RecyclerView.ViewHolder, T>
        extends LazyHeaderListAdapter<HE, H, E, T> implements RefreshHandler {
    public PtrFrameLayout ptrFrameLayout;

    public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setPtrHandler(this);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // An empty adapter refuses the pull; the list check uses the inherited recyclerView field.
        return getItemCount() > 0 && DefaultRefreshHandler.checkContentCanBePulledDown(frame, recyclerView, header);
    }
}
