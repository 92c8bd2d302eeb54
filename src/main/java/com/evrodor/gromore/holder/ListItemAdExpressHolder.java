/*
 * Wraps a list item's view in a RecyclerView holder and adds no binding logic of its own.
 */
package com.evrodor.gromore.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemAdExpressHolder extends RecyclerView.ViewHolder {

    protected ListItemAdExpressHolder(View itemView) {
        super(itemView);
    }
}
