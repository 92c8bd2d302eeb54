/*
 * Holds a ListFooterView as a RecyclerView row and keeps a typed reference to it for footer
 * binding.
 */
package com.evrodor.common.widget.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表底部的ViewHolder
 */
public class LazyFooterViewHolder extends RecyclerView.ViewHolder {

    public ListFooterView footerView;

    public LazyFooterViewHolder(ListFooterView footerView) {
        super(footerView);
        this.footerView = footerView;
    }
}
