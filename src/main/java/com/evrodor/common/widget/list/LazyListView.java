/*
 * A RecyclerView that wraps a LazyHeaderListAdapter in an AdapterWrapper, which can add a
 * one-pixel spacer row, a header row and a footer row around the inner adapter's items. setAdapter
 * picks a plain, sticky, swipeable or sticky-and-swipeable wrapper from the interfaces the adapter
 * implements, and attaches the sticky decoration, swipe manager and touch guard that each one
 * needs. The scroll methods take inner indexes. toRealPosition, the bind path, the sticky lookups
 * and WrapperDataObserver all shift positions by the same spacer and header offsets. A scroll
 * listener owned by the wrapper asks the inner adapter to load more once the footer row scrolls
 * into view.
 */
package com.evrodor.common.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import callback.HeaderClickListener;
import callback.LoadListener;
import callback.PageSource;
import sticky.StickyHeaderAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.List;

/**
 * 可以有头部，并且支持 load more，primary的实现，可以在子类中对列表进行处理
 *
 */
public class LazyListView extends RecyclerView {

    /**
     * Set the manager through setLinearLayoutManager rather than setLayoutManager, so that this
     * field and the view's own manager stay the same object; scrollToPositionWithOffset finds
     * views through this field.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Holds the decoration from the last attachStickyDecoration call and is null until a sticky
     * adapter is set; setTouchListener reads it.
     */
    public StickyRecyclerHeadersDecoration decoration;


    public LazyListView(Context context) {
        super(context);
        initLayoutManager(context, null);
    }

    /**
     * attrs is not read; the view always starts with a vertical
     * RecyclerViewNoBugLinearLayoutManager.
     */
    public void initLayoutManager(Context context, AttributeSet attrs) {
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        setLayoutManager(layoutManager);
    }

    /**
     * Scrolls so the row for an inner index (or -1 or -2, see toRealPosition) sits offset pixels
     * below the list's top edge. When the row is laid out, the distance is exact: top 300 with
     * offset 100 gives smoothScrollBy(0, 200). Otherwise the row is only smooth-scrolled into
     * view, and the offset is not applied.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        int realPosition = toRealPosition(position);
        View view = layoutManager.findViewByPosition(realPosition);
        if (view != null) {
            int top = view.getTop();
            int dis = top - offset;
            if (dis != 0) {
                smoothScrollBy(0, dis);
            }
        } else {
            // Calls RecyclerView's own version because the override below would convert this
            // already-real position a second time and call back into this method.
            super.smoothScrollToPosition(realPosition);
        }
    }

    // -1 表示第一项，-2 表示最后一项，其余位置加上顶部空白和列表头部的偏移
    public final int toRealPosition(int position) {
        // With a spacer and a header, inner index 3 becomes row 5, -1 becomes row 1 (just past the
        // spacer) and -2 becomes getItemCount() - 1, which is the footer row when one is counted.
        if (position == -1) {
            AdapterWrapper wrapper = getAdapterWrapper();
            if (wrapper != null && wrapper.hasLeadingSpacer()) {
                position = 1;
            } else {
                position = 0;
            }
        } else if (position == -2) {
            position = getAdapterWrapper().getItemCount() - 1;
        } else {
            AdapterWrapper wrapper = getAdapterWrapper();
            if (wrapper != null) {
                if (wrapper.hasLeadingSpacer()) {
                    position++;
                }
                if (wrapper.hasHeaderView()) {
                    position++;
                }
            }
        }
        return position;
    }

    public AdapterWrapper getAdapterWrapper() {
        return adapterWrapper;
    }

    /**
     * Replaced on every setAdapter call. It is null before the first call, which toRealPosition
     * checks for.
     */
    public AdapterWrapper adapterWrapper;


    /**
     * Picks a wrapper by which of StickyHeaderAdapter and SwipeableItemAdapter the adapter implements.
     * Every branch replaces adapterWrapper. In the swipe branches, RecyclerView gets the adapter
     * wrapped by RecyclerViewSwipeManager, not the wrapper itself.
     */
    public void setAdapter(LazyHeaderListAdapter adapter) {
        // The combined check comes first because an adapter that implements both interfaces would
        // also match either single-interface branch.
        if (adapter instanceof StickyHeaderAdapter && adapter instanceof SwipeableItemAdapter) {
            adapterWrapper = new StickySwipeableAdapterWrapper(adapter);
            attachStickyDecoration(adapterWrapper);
            // Features are set up before super.setAdapter so that setHasStableIds runs while the
            // wrapper has no observers; RecyclerView.Adapter throws if stable ids change after
            // observers are registered.
            setupAdapterFeatures(adapterWrapper);
            RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
            // RecyclerView gets the swipe manager's wrapped adapter, while adapterWrapper keeps
            // pointing at this wrapper, so toRealPosition and the footer logic still work with it.
            RecyclerView.Adapter rvAdapter = swipeManager.createWrappedAdapter(adapterWrapper);
            super.setAdapter(rvAdapter);
            swipeManager.attachRecyclerView(this);
        } else if (adapter instanceof SwipeableItemAdapter) {
            adapterWrapper = new SwipeableAdapterWrapper(adapter);
            setupAdapterFeatures(adapterWrapper);
            RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
            RecyclerView.Adapter rvAdapter = swipeManager.createWrappedAdapter(adapterWrapper);
            super.setAdapter(rvAdapter);
            swipeManager.attachRecyclerView(this);
        } else if (adapter instanceof StickyHeaderAdapter) {
            // A sticky-only adapter gets no touch guard, swipe animator or stable ids, and the
            // wrapper is set directly.
            adapterWrapper = new StickyAdapterWrapper(adapter);
            attachStickyDecoration(adapterWrapper);
            super.setAdapter(adapterWrapper);
        } else {
            adapterWrapper = new AdapterWrapper(adapter);
            super.setAdapter(adapterWrapper);
        }
    }

    /**
     * Removes any earlier decoration first, so repeated setAdapter calls don't stack headers. The
     * cast needs a wrapper that implements StickyHeaderAdapter, and both sticky wrapper classes
     * do.
     */
    public final void attachStickyDecoration(AdapterWrapper wrapper) {
        if (decoration != null) {
            removeItemDecoration(decoration);
        }
        decoration = new StickyRecyclerHeadersDecoration((StickyHeaderAdapter) wrapper);
        addItemDecoration(decoration);
    }

    /**
     * A new touch guard is attached on each call; it intercepts vertical scrolling while item
     * animations run. Change animations are turned off, and stable ids are enabled on both the
     * inner adapter and the wrapper.
     */
    public final void setupAdapterFeatures(AdapterWrapper wrapper) {
        RecyclerViewTouchActionGuardManager swipe = new RecyclerViewTouchActionGuardManager();
        swipe.setInterceptVerticalScrollingWhileAnimationRunning(true);
        swipe.setEnabled(true);
        swipe.attachRecyclerView(this);
        SimpleItemAnimator animator = new SwipeDismissItemAnimator();
        animator.setSupportsChangeAnimations(false);
        setItemAnimator(animator);

        wrapper.innerAdapter.setHasStableIds(true);
        wrapper.setHasStableIds(true);
    }

    public void setLinearLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setLayoutManager(layoutManager);
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * Captures the decoration as it is at call time, so call this after setAdapter has attached a
     * sticky decoration. Each call adds one more touch listener, and header taps go to a
     * HeaderClickListener built from listener.
     */
    public void setTouchListener(ItemClickListener listener) {
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(this, decoration) {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return super.onInterceptTouchEvent(rv, e);
            }
        };
        touchListener.setOnHeaderClickListener(new HeaderClickListener(listener));
        addOnItemTouchListener(touchListener);
    }

    /**
     * 滚动到指定位置，使该项顶部与列表顶部对齐
     */
    @Override
    public void smoothScrollToPosition(int position) {
        // position is an inner index or -1 or -2, and scrollToPositionWithOffset converts it to a
        // row.
        scrollToPositionWithOffset(position, 0);
    }

    /**
     * Both methods ignore view, position and id; they only call onItemClick, and only when
     * listener is non-null.
     */
    public static void notifyItemClick(ItemClickListener listener, View view, int position, long id) {
        dispatchItemClick(listener, view, position, id);
    }

    public static void dispatchItemClick(ItemClickListener listener, View view, int position, long id) {
        if (listener != null) {
            listener.onItemClick();
        }
    }

    /**
     * Catches IndexOutOfBoundsException from LinearLayoutManager.onLayoutChildren and prints its
     * stack trace, so that layout pass ends without rethrowing.
     */
    public static class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

        public RecyclerViewNoBugLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Row layout is [spacer][header][inner items][footer], and each extra row is present only
     * while its condition holds. This is an inner class so its scroll listener can post through
     * the enclosing LazyListView.
     */
    public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
            PageSource, LoadListener {

        public final LazyHeaderListAdapter innerAdapter;

        public RecyclerView recyclerView;

        /**
         * Registers itself as the inner adapter's page source and load listener, so the inner
         * adapter calls back into this wrapper.
         */
        public AdapterWrapper(LazyHeaderListAdapter adapter) {
            innerAdapter = adapter;
            adapter.setPageSource(this);
            adapter.setLoadListener(this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The three negative types are reserved for wrapper rows. An inner adapter that used
            // one would have its rows built as a spacer, header or footer.
            switch (viewType) {
                case -200:
                    return innerAdapter.createHeaderHolder(parent);
                case -100:

                    // The spacer is an empty, full-width view 1 pixel high; LayoutParams resolves
                    // to RecyclerView.LayoutParams here.
                    View view = new View(parent.getContext());
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                    return new SpacerViewHolder(view);

                case -300:
                    return innerAdapter.createFooterHolder(parent);
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // All binding happens in this payload overload and is chosen by the wrapper's own view
            // type.
            int type = getItemViewType(position);
            switch (type) {
                case -100:
                    //顶部空白不处理
                    break;
                case -200:
                    innerAdapter.bindHeader(holder, innerAdapter.header);
                    break;
                case -300:
                    // createFooterHolder must return a LazyFooterViewHolder, or this cast throws.
                    LazyFooterViewHolder footerViewHolder = (LazyFooterViewHolder) holder;
                    // When the footer state is 3, refreshIfNeeded runs before the footer is bound.
                    if (innerAdapter.getFooterState() == 3) {
                        innerAdapter.refreshIfNeeded();
                    }
                    innerAdapter.bindFooter(footerViewHolder);
                    break;
                default:
                    // Converts the row back to an inner index: with a spacer and a header, row 4
                    // binds inner item 2.
                    if (hasLeadingSpacer()) {
                        position--;
                    }
                    if (hasHeaderView()) {
                        position--;
                    }
                    innerAdapter.onBindViewHolder(holder, position, payloads);
                    break;
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Attaching adds the wrapper's scroll listener and detaching removes it, so the footer
            // check runs only while the wrapper is attached.
            this.recyclerView = recyclerView;
            this.recyclerView.addOnScrollListener(scrollListener);
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView = null;
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            innerAdapter.onViewRecycled(holder);
        }

        public boolean isFooterEnabled() {
            return innerAdapter.isLoadMoreEnabled();
        }

        /**
         * Records whether the last refreshItemCount counted a footer row; WrapperDataObserver
         * compares it before and after a recount.
         */
        public boolean hasFooter;

        public LazyHeaderListAdapter getWrappedAdapter() {
            return innerAdapter;
        }

        public boolean hasHeaderView() {
            return innerAdapter.hasHeader();
        }

        /**
         * Last visible row that passed the footer check; the listener acts only when this row
         * changes.
         */
        public int lastScrollPosition = -1;
        /**
         * Forwards inner adapter changes to this wrapper with shifted positions.
         */
        public final WrapperDataObserver dataObserver = new WrapperDataObserver();

        @Override
        public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
            // All outer observers share one inner registration, tracked by registered. The inner
            // observer is added on the first register and removed on the next unregister.
            super.registerAdapterDataObserver(observer);
            if (innerAdapter != null && !registered) {
                registered = true;
                innerAdapter.registerAdapterDataObserver(dataObserver);
            }
        }

        public boolean registered;

        public boolean hasLeadingSpacer() {
            return innerAdapter.isLazyEnabled();
        }

        @Override
        public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            if (innerAdapter != null && registered) {
                registered = false;
                innerAdapter.unregisterAdapterDataObserver(dataObserver);
            }
        }

        // -100 为顶部空白，-200 为列表头部，-300 为 footer
        @Override
        public int getItemViewType(int position) {
            if (innerAdapter == null) {
                return 0;
            }
            // Checks run in row order: spacer at 0, header at 0 or 1, footer at the last row, then
            // the inner type at the shifted index. With a spacer, a header, a footer and 5 items,
            // rows 0 and 1 give -100 and -200, rows 2 to 6 map to inner 0 to 4, and row 7 gives
            // -300.
            boolean hasSpacer = hasLeadingSpacer();
            if (hasSpacer && position == 0) {
                //检测有没有 顶部空白
                return -100;
            }

            boolean hasHeader = hasHeaderView();

            if (hasSpacer && hasHeader && position == 1) {
                //检测有没有 列表头部
                return -200;
            }

            if (!hasSpacer && hasHeader && position == 0) {
                return -200;
            }

            if (isFooterEnabled() && position == getItemCount() - 1) {
                return -300;
            }
            if (hasSpacer) {
                position--;
            }
            if (hasHeader) {
                position--;
            }
            int type = innerAdapter.getItemViewType(position);
            return type;
        }

        /**
         * Left empty because RecyclerView calls the payload overload above, which does the
         * binding.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Recounts on each call, and the recount also refreshes hasFooter.
            return refreshItemCount();
        }

        public final int refreshItemCount() {
            int count = 0;
            if (innerAdapter != null) {
                int itemCount = innerAdapter.getItemCount();
                count = itemCount;
                boolean hasSpacer = hasLeadingSpacer();
                if (hasSpacer) {
                    count++;
                }
                if (hasHeaderView()) {
                    count++;
                }
                // The footer is counted only when load more is enabled and there is either a
                // spacer or at least one item. With no spacer and an empty inner adapter, no
                // footer shows. Example: 5 items with a spacer, a header and a footer give 8 rows.
                if (isFooterEnabled() && (hasSpacer || itemCount > 0)) {
                    hasFooter = true;
                    count++;
                } else {
                    hasFooter = false;
                }
            }
            return count;
        }

        @Override
        public long getItemId(int position) {
            // Each row's id is its current row position.
            return position;
        }

        public class WrapperDataObserver extends RecyclerView.AdapterDataObserver {

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner positions shift by the spacer and header rows: with both present, an inner
                // change at 0 is reported at row 2.
                if (hasLeadingSpacer()) {
                    positionStart++;
                }
                if (hasHeaderView()) {
                    positionStart += 1;
                }
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (hasLeadingSpacer()) {
                    positionStart++;
                }
                if (hasHeaderView()) {
                    positionStart += 1;
                }
                // If this insert makes the footer appear (for example, the first items arriving
                // with no spacer), the footer is reported as one more inserted row, so the
                // announced count matches getItemCount.
                boolean hadFooter = hasFooter;
                refreshItemCount();
                if (!hadFooter && hasFooter) {
                    itemCount += 1;
                }
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (hasLeadingSpacer()) {
                    fromPosition++;
                    toPosition++;
                }
                if (hasHeaderView()) {
                    fromPosition += 1;
                    toPosition += 1;
                }
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (hasLeadingSpacer()) {
                    positionStart++;
                }
                if (hasHeaderView()) {
                    positionStart += 1;
                }
                // If this removal makes the footer disappear, the footer is reported as one more
                // removed row.
                boolean hadFooter = hasFooter;
                refreshItemCount();
                if (hadFooter && !hasFooter) {
                    itemCount += 1;
                }
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                if (hasLeadingSpacer()) {
                    positionStart++;
                }
                if (hasHeaderView()) {
                    positionStart += 1;
                }
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

        }

        public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            // Asks the inner adapter to refresh if needed, then updates the footer view's state.
            private void triggerFooterLoad(ListFooterView viewHolder) {
                innerAdapter.refreshIfNeeded();
                innerAdapter.updateFooter(viewHolder);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with 0, 0 after a layout pass, and those
                // calls are skipped so only real scrolling can trigger a load.
                if (dx == 0 && dy == 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                    int position = llm.findLastVisibleItemPosition();
                    // Compares a wrapper row with the inner item count. With 5 items, a spacer, a
                    // header and a footer, rows 5 to 7 pass, and the view check below keeps only
                    // the footer at row 7.
                    if (position != lastScrollPosition
                            && position >= innerAdapter.getItemCount()) {
                        lastScrollPosition = position;

                        if (position != -1) {
                            View view = llm.findViewByPosition(position);
                            if (view instanceof ListFooterView
                                    && llm.getItemViewType(view) == -300) {
                                ListFooterView footer = (ListFooterView) view;
                                // Posted so that the refresh and the footer update run after the
                                // scroll callback, not while RecyclerView is scrolling.
                                LazyListView.this.post(() -> triggerFooterLoad(footer));
                            }
                        }

                    }
                }
            }
        };

    }


    /**
     * Holder for the 1-pixel spacer row; nothing is ever bound to it.
     */
    public static class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Combines sticky headers from StickyAdapterWrapper with swipe callbacks that go to
     * SwipeHelper along with this wrapper; swipe start is ignored.
     */
    public class StickySwipeableAdapterWrapper extends StickyAdapterWrapper implements SwipeableItemAdapter<ViewHolder> {

        public StickySwipeableAdapterWrapper(LazyHeaderListAdapter adapter) {
            super(adapter);
        }

        @Override
        public int onGetSwipeReactionType(ViewHolder holder, int position, int leftPinned, int rightPinned) {
            return SwipeHelper.getSwipeReactionType(this, holder, position, leftPinned, rightPinned);
        }

        @Override
        public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int type) {
            return SwipeHelper.onSwipeItem(this, holder, position, type);
        }

        @Override
        public void onSetSwipeBackground(ViewHolder holder, int oldPosition, int newPosition) {
            SwipeHelper.onSetSwipeBackground(this, holder, oldPosition, newPosition);
        }

        @Override
        public void onSwipeItemStarted(ViewHolder holder, int position) {
        }
    }

    /**
     * Swipe support without sticky headers, delegating to SwipeHelper in the same way as
     * StickySwipeableAdapterWrapper.
     */
    public class SwipeableAdapterWrapper extends AdapterWrapper implements SwipeableItemAdapter<ViewHolder> {

        public SwipeableAdapterWrapper(LazyHeaderListAdapter adapter) {
            super(adapter);
        }

        @Override
        public int onGetSwipeReactionType(ViewHolder holder, int position, int leftPinned, int rightPinned) {
            return SwipeHelper.getSwipeReactionType(this, holder, position, leftPinned, rightPinned);
        }

        @Override
        public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int type) {
            return SwipeHelper.onSwipeItem(this, holder, position, type);
        }

        @Override
        public void onSetSwipeBackground(ViewHolder holder, int oldPosition, int newPosition) {
            SwipeHelper.onSetSwipeBackground(this, holder, oldPosition, newPosition);
        }

        @Override
        public void onSwipeItemStarted(ViewHolder holder, int position) {
        }
    }

    /**
     * Answers StickyRecyclerHeadersDecoration by converting rows to inner indexes and asking
     * StickyAdapterHelper.
     */
    public class StickyAdapterWrapper extends AdapterWrapper implements StickyHeaderAdapter {

        public StickyAdapterWrapper(LazyHeaderListAdapter adapter) {
            super(adapter);
        }

        @Override
        public long getHeaderId(int position) {
            // Spacer, header and footer rows get -1, the same id StickyAdapterHelper returns when
            // the inner adapter has no sticky headers. Example: with a spacer and a header, row 3
            // asks for the id of inner item 1.
            int type = getItemViewType(position);
            if (type == -300
                    || type == -200
                    || type == -100) {
                //footer、头部和 space 不进行 header的显示
                return -1;
            }

            if (hasLeadingSpacer()) {
                position--;
            }
            if (hasHeaderView()) {
                position--;
            }

            return StickyAdapterHelper.getStickyItemId(this, position);
        }

        @Override
        public void bindHeaderViewHolder(ViewHolder holder, int position) {

            // There is no row-type check here, unlike getHeaderId, but the position is shifted the
            // same way.
            if (hasLeadingSpacer()) {
                position--;
            }
            if (hasHeaderView()) {
                position--;
            }

            StickyAdapterHelper.bindStickyHeader(this, holder, position);
        }

        @Override
        public ViewHolder createHeaderViewHolder(ViewGroup parent, long headerId) {
            return StickyAdapterHelper.createStickyHeaderHolder(this, parent, headerId);
        }
    }

}
