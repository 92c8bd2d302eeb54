/*
 * Adapts a list of items to a RecyclerView, choosing a view type per position from a header count,
 * the items, a footer count and an optional empty-state container. getEmptyState decides whether
 * the whole list collapses to a single empty row, and getItemCount and getItemViewType both
 * consult it, so they agree on which mode is active. onCreateViewHolder caches the context and
 * inflater that inflateView later relies on, then routes by view type, and the bind methods map a
 * layout position back to an item index. Grid and staggered-grid layouts are told to stretch the
 * special rows across every span.
 */
package com.evrodor.common.widget.fetchload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    // Read by getItemCount and getItemViewType on every call, so it must be set, even to an empty
    // list, before the adapter is attached.
    public List<T> items;
    public boolean fetchLoadEnabled;
    // Compared against a holder's layout position in loadMoreIfNeeded, and only when
    // preloadEnabled is true.
    public int preloadCount;
    public boolean preloadEnabled;
    // Overwritten from the parent each time onCreateViewHolder runs.
    public Context context;
    public LayoutInflater inflater;


    // These reserved view types are what getItemViewType returns for special rows; a raw item type
    // equal to one of them would be routed to that special branch instead of being bound as an
    // item.
    public static final int ITEM_TYPE_EMPTY = 4100;
    public static final int ITEM_TYPE_FOOTER = 4098;
    public static final int ITEM_TYPE_HEADER = 4096;
    public int emptyLayoutId;
    // Shared wrapper for the empty state, which counts as present only once it has at least one
    // child.
    public FrameLayout emptyContainer;
    public boolean showEmpty;

    public interface LoadHook {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager already set at attach time gets this lookup; a manager swapped
        // in later keeps its own.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Special rows take the full row width, e.g. with a span count of 3 the empty
                    // row gets 3 spans and each item gets 1.
                    return type == ITEM_TYPE_EMPTY ||
                            type == ITEM_TYPE_FOOTER ||
                            type == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Set before the switch because inflateView, reached through createItemHolder, reads
        // inflater.
        this.context = parent.getContext();
        this.inflater = LayoutInflater.from(context);
        switch (i) {
            case ITEM_TYPE_HEADER:
                return createHeaderHolder(parent);
            case ITEM_TYPE_FOOTER:
                return createFooterHolder(parent);
            case ITEM_TYPE_EMPTY:
                // The empty row reuses the single emptyContainer view rather than inflating a
                // layout.
                return createBaseViewHolder(emptyContainer);
            default:
                // Every other view type, including raw item types, inflates emptyLayoutId through
                // createEmptyHolder.
                return createEmptyHolder(parent, i);

        }
    }

    public K createBaseViewHolder(View view) {
        // Builds a plain BaseViewHolder and casts it to K without a check.
        return (K) new BaseViewHolder(view);
    }

    public K createItemHolder(ViewGroup parent, int layout) {
        return createBaseViewHolder(inflateView(layout, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_HEADER:
                // header views are not supported
                throw null;
            case ITEM_TYPE_FOOTER:
                // footer views are not supported
                throw null;
            case ITEM_TYPE_EMPTY:
                break;
            default:
                // The item index is the holder's layout position minus the header count, e.g.
                // layout position 4 with no header reads items.get(4); animateItems goes through
                // as the onBind flag.
                convertItem(holder, items.get(holder.getLayoutPosition() - getHeaderCount()), position, animateItems);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_HEADER:
                // header views are not supported
                throw null;
            case ITEM_TYPE_FOOTER:
                // footer views are not supported
                throw null;
            case ITEM_TYPE_EMPTY:
                break;
            default:
                // Same index mapping as the full bind, with the payload list passed on.
                bindItemWithPayloads(holder, items.get(holder.getLayoutPosition() - getHeaderCount()), position, animateItems, payloads);
                break;
        }
    }


    public abstract void convertItem(K holder, T item, int position, boolean onBind);

    // By default the payloads are ignored and the full bind in convertItem runs.
    public void bindItemWithPayloads(K holder, T item, int position, boolean onBind, @NonNull List<Object> payloads) {
        convertItem(holder, item, position, onBind);
    }

    @Override
    public int getItemCount() {
        // In empty state the list shows exactly one row, the empty container; otherwise it is
        // items plus header and footer counts, e.g. 5 items with no header or footer give 5.
        int state = getEmptyState();
        switch (state) {
            case 1:
                return 1;
            case 0:
            default:
                return items.size() + getHeaderCount() + getFooterCount();
        }
    }


    public int getRawItemViewType(int position) {
        // Falls back to RecyclerView's default, which returns 0 for every position unless a
        // subclass overrides this method.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        int state = getEmptyState();
        switch (state) {
            case 1:
                return ITEM_TYPE_EMPTY;
            case 0:
            default:
                int headCount = getHeaderCount();
                if (position < headCount) {
                    return ITEM_TYPE_HEADER;
                } else {
                    // Shifts past the headers so rPosition indexes items; positions past the last
                    // item are reported as footers.
                    int rPosition = position - headCount;
                    if (rPosition < items.size()) {
                        return getRawItemViewType(rPosition);
                    }
                    return ITEM_TYPE_FOOTER;
                }
        }
    }


    // Returns 1 only when an emptyContainer with at least one child exists, showEmpty is true and
    // items is empty; any other combination returns 0, so an empty list without a populated
    // container renders zero rows.
    public int getEmptyState() {
        if (emptyContainer == null || emptyContainer.getChildCount() == 0) {
            return 0;
        } else if (!showEmpty) {
            return 0;
        } else if (items.size() != 0) {
            return 0;
        }
        return 1;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // Special rows are widened in staggered grids, matching the span lookup set for grids;
        // only ordinary item rows are checked for loading more.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_EMPTY:
            case ITEM_TYPE_FOOTER:
            case ITEM_TYPE_HEADER:
                setFullSpan2(holder);
                break;
            default:
                loadMoreIfNeeded(holder);
                break;
        }
    }

    public K createEmptyHolder(ViewGroup parent, int type) {
        return createItemHolder(parent, emptyLayoutId);
    }

    public int getHeaderCount() {
        return 0;
    }

    public final void loadMoreIfNeeded(RecyclerView.ViewHolder holder) {
        if (fetchLoadEnabled) {
            // Passes whenever preloading is off, or once the layout position exceeds preloadCount,
            // e.g. with preloadCount 10 a row at position 11 passes and one at 10 does not.
            if (!preloadEnabled || holder.getLayoutPosition() > preloadCount) {
                View itemView = holder.itemView;
                // no load-more handler is available
                throw null;
            }
        }
    }

    public void setFullSpan2(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    public View inflateView(int layout, ViewGroup container) {
        // attachToRoot is false so the RecyclerView adds the view itself while the parent still
        // supplies layout params; inflater must already be set by onCreateViewHolder.
        return inflater.inflate(layout, container, false);
    }

    // Final and 0, so subclasses cannot add footer rows to the count.
    public final int getFooterCount() {
        return 0;
    }

    // Forwarded unchanged to convertItem and bindItemWithPayloads as their onBind argument.
    public boolean animateItems;

    public final K createHeaderHolder(ViewGroup parent) {
        // header views are not supported
        throw null;
    }

    public final K createFooterHolder(ViewGroup parent) {
        // footer views are not supported
        throw null;
    }


}
