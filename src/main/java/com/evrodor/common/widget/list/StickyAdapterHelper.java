/*
 * Forwards sticky-header calls from an AdapterWrapper to its inner adapter when that adapter
 * implements StickyHeaderAdapter. Positions arrive already converted to inner indexes by
 * StickyAdapterWrapper.
 */
package com.evrodor.common.widget.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import sticky.StickyHeaderAdapter;

public class StickyAdapterHelper {

    public static long getStickyItemId(LazyListView.AdapterWrapper adapterWrapper, int position) {
        if (adapterWrapper.innerAdapter instanceof StickyHeaderAdapter) {
            return ((StickyHeaderAdapter) adapterWrapper.innerAdapter).getHeaderId(position);
        }
        // Without sticky support, every item gets -1, the id the wrapper also gives its own rows;
        // bind then does nothing and create returns null.
        return -1;
    }

    public static void bindStickyHeader(LazyListView.AdapterWrapper adapterWrapper, RecyclerView.ViewHolder holder, int position) {

        if (adapterWrapper.innerAdapter instanceof StickyHeaderAdapter) {
            ((StickyHeaderAdapter) adapterWrapper.innerAdapter).bindHeaderViewHolder(holder, position);
        }
    }

    public static RecyclerView.ViewHolder createStickyHeaderHolder(LazyListView.AdapterWrapper adapterWrapper, ViewGroup parent, long headerId) {
        if (adapterWrapper.innerAdapter instanceof StickyHeaderAdapter) {
            return ((StickyHeaderAdapter) adapterWrapper.innerAdapter).createHeaderViewHolder(parent, headerId);
        }
        return null;
    }

}
