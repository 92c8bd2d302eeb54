/*
 * RecyclerView holder whose item is a FrameLayout built in code, filling its parent in both
 * directions. Callers put content into it through getContainer.
 */
package com.fenlatec.yuemiao.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    public FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    public static FragmentViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // Each container gets a newly generated id, so holders created here never share one.
        container.setId(ViewCompat.generateViewId());
        // The framework does not save or restore this container's own view state.
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @NonNull
    public FrameLayout getContainer() {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) itemView;
    }
}
