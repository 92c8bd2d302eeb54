/*
 * Tracks exposure of its descendants: it works out which of them are on screen and tells them
 * through TrackerView.setActive, ExposureAdapter visibility callbacks and setVisibleState on
 * nested roots. setVisibleState schedules run on the handler, waiting for the first pre-draw if
 * the view has not drawn yet, and run walks the children with scanChildren. Each RecyclerView
 * keeps its last visible position range in recyclerRanges, so only positions entering or leaving
 * it are reported, and a ParallaxScrollView's trackers are diffed against visibleViews. Scroll
 * listeners repeat these checks when scrolling stops and hold a list update back while an
 * enclosing scroll view is still moving.
 */
package com.evrodor.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evrodor.common.widget.list.LazyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import exposure.ExposureAdapter;

/**
 * Description: 曝光统计 跟布局
 */
public class TackerRootView extends FrameLayout implements Runnable {

    /**
     * Set by the first pre-draw; before that, visibility changes are only recorded in
     * pendingUpdate.
     */
    public boolean drawn;
    /**
     * Visibility last passed to setVisibleState; run may reset it to false when this view is no
     * longer on screen.
     */
    public boolean visible;
    /**
     * When false, getParentTackerRootView never searches and returns parentRootView as it stands,
     * which is null unless it was found earlier.
     */
    public boolean hasParent = true;

    /**
     * Handler on the constructing thread's looper, used to post delayed calls to run.
     */
    public final Handler handler = new Handler();
    public boolean pendingUpdate;

    /**
     * The first visibility change after drawing waits 300 ms; later ones wait 200 ms or run at
     * once.
     */
    public boolean firstDelay = true;
    /**
     * Scratch rect shared by every getGlobalVisibleRect call here; only the boolean results are
     * used.
     */
    public final Rect visibleRect = new Rect();

    /**
     * False until run has finished once, and reset by scheduleUpdate so a burst of attaches within
     * the delay collapses into one run.
     */
    public boolean readyToTrack;

    /**
     * Nearest TackerRootView ancestor, looked up lazily and cached.
     */
    public TackerRootView parentRootView;

    /**
     * Last ParallaxScrollView found by scanChildren; a nested root's list listener reads it with
     * scrolling to decide whether to wait.
     */
    public ParallaxScrollView parallaxView;


    public TackerRootView(@NonNull Context context) {
        super(context);
        registerPreDrawListener();
    }

    @Override
    public void addOnLayoutChangeListener(OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }

    /**
     * The search starts at getParent, so this view is never returned; a null result is searched
     * for again on the next call while hasParent is true.
     */
    public TackerRootView getParentTackerRootView() {
        if (hasParent && parentRootView == null) {
            parentRootView = findParentRootView(getParent());
        }
        return parentRootView;
    }

    /**
     * Depth-first walk that stops descending at each TrackerView, RecyclerView or
     * ParallaxScrollView it meets and hands that view to its own update.
     */
    public final void scanChildren(ViewGroup parent, boolean visible) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            // When visible, only on-screen children are visited, so off-screen subtrees keep their
            // state; when hiding, every child except nested roots is visited so all trackers get
            // deactivated. Nested roots are never entered here because they track their own
            // subtree.
            if (isTrackableView(child) || (!visible && !(child instanceof TackerRootView))) {
                if (child instanceof TrackerView) {
                    // A failing hook is logged so one tracker cannot stop the rest of the scan.
                    try {
                        ((TrackerView) child).setActive(visible);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (child instanceof RecyclerView) {

                    // 先移除再添加，保证只注册一次监听
                    RecyclerView recyclerView = (RecyclerView) child;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // A LazyListView wrapper is unwrapped to check the adapter it holds; lists
                    // without an ExposureAdapter get no listener and no reports.
                    if (adapter instanceof LazyListView.AdapterWrapper) {
                        adapter = ((LazyListView.AdapterWrapper) adapter).getWrappedAdapter();
                    }
                    if (adapter instanceof ExposureAdapter) {
                        recyclerView.removeOnScrollListener(recyclerScrollListener);
                        recyclerView.addOnScrollListener(recyclerScrollListener);
                        updateRecyclerVisibility(recyclerView, visible);
                    }
                } else if (child instanceof ParallaxScrollView) {
                    // With several parallax views, only the last one found is remembered.
                    parallaxView = (ParallaxScrollView) child;
                    updateParallaxViews(parallaxView, visible);
                } else if (child instanceof ViewGroup) {
                    scanChildren((ViewGroup) child, visible);
                }
            }
        }
    }

    /**
     * Scratch list refilled by each updateParallaxViews call.
     */
    public final List<TrackerView> currentViews = new ArrayList<>();

    /**
     * Compares the trackers on screen now with visibleViews: with visibleViews {A, B} and current
     * {B, C}, C is activated, A deactivated, B left alone, and visibleViews becomes {B, C}. When
     * hidden, every view in visibleViews is deactivated and the list emptied.
     */
    public final void updateParallaxViews(ParallaxScrollView parallaxView, boolean visible) {
        // 先移除再添加，保证只注册一次监听
        parallaxView.removeOnScrollListener(scrollListener);
        parallaxView.addOnScrollListener(scrollListener);
        currentViews.clear();
        // Collecting also updates recycler lists and nested roots inside the scroll view as a side
        // effect.
        collectTrackerViews(currentViews, parallaxView, visible);
        if (visible) {
            for (TrackerView v : currentViews) {
                if (!visibleViews.contains(v)) {
                    try {
                        v.setActive(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            for (TrackerView v : visibleViews) {
                if (!currentViews.contains(v)) {
                    try {
                        v.setActive(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            visibleViews.clear();
            visibleViews.addAll(currentViews);
        } else {
            for (TrackerView v : visibleViews) {
                try {
                    v.setActive(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            visibleViews.clear();
        }
    }

    /**
     * Gathers on-screen TrackerViews without activating them and does not descend into them;
     * recycler lists are updated in place and nested roots get setVisibleState from their own
     * on-screen check, or false when hiding.
     */
    public final void collectTrackerViews(List<TrackerView> views, ViewGroup parent, boolean visible) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof TrackerView) {
                if (isTrackableView(child)) {
                    views.add((TrackerView) child);
                }
            } else if (child instanceof RecyclerView) {
                if (isTrackableView(child)) {
                    RecyclerView recyclerView = (RecyclerView) child;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter instanceof LazyListView.AdapterWrapper) {
                        adapter = ((LazyListView.AdapterWrapper) adapter).getWrappedAdapter();
                    }
                    if (adapter instanceof ExposureAdapter) {
                        updateRecyclerVisibility(recyclerView, visible);
                    }
                }
            } else if (child instanceof TackerRootView) {
                if (visible) {
                    ((TackerRootView) child).setVisibleState(isVisibleOnScreen(child));
                } else {
                    ((TackerRootView) child).setVisibleState(false);
                }
            } else if (child instanceof ViewGroup) {
                collectTrackerViews(views, (ViewGroup) child, visible);
            }
        }
    }

    /**
     * Last reported visible position range per list, keyed by RecyclerView instance; an entry is
     * created on the first update that gets past the unchanged-range check.
     */
    public final Map<RecyclerView, VisibleRange> recyclerRanges = new HashMap<>();

    /**
     * Reports visibility changes for one list's positions to its ExposureAdapter, translating
     * wrapper positions into header, footer or item callbacks.
     */
    public final void updateRecyclerVisibility(RecyclerView recyclerView, boolean visible) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean hasLeading = false;
        boolean hasHeader = false;
        boolean hasFooter = false;
        int actualRealCount = 0;
        if (adapter != null) {
            // Last position of the outer adapter, read before unwrapping, so it matches the
            // footer's position in the wrapper.
            actualRealCount = adapter.getItemCount() - 1;
        }
        if (adapter instanceof LazyListView.AdapterWrapper) {
            LazyListView.AdapterWrapper wrapper = (LazyListView.AdapterWrapper) adapter;
            if (wrapper.getWrappedAdapter() != null) {
                adapter = ((LazyListView.AdapterWrapper) adapter).getWrappedAdapter();
                hasLeading = wrapper.hasLeadingSpacer();
                hasHeader = wrapper.hasHeaderView();
                hasFooter = wrapper.isFooterEnabled();
            }
        }
        ExposureAdapter panelAdapter = (ExposureAdapter) ((adapter instanceof ExposureAdapter) ? adapter : null);

        if (panelAdapter == null) {
            return;
        }


        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        try {
            int first = -1;
            int last = -1;
            // For a staggered grid, the first position of span 0 and the last of the final span
            // bound the range. With visible false, first and last stay -1, so every previously
            // visible position is reported as leaving.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (visible) {
                    int spanCount = staggeredGridLayoutManager.getSpanCount();
                    int[] spanIndices = new int[spanCount];
                    first = staggeredGridLayoutManager.findFirstVisibleItemPositions(spanIndices)[0];
                    last = staggeredGridLayoutManager.findLastVisibleItemPositions(spanIndices)[spanCount - 1];
                }
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (visible) {
                    first = linearLayoutManager.findFirstVisibleItemPosition();
                    last = linearLayoutManager.findLastVisibleItemPosition();
                }
            } else {
                // Lists with other layout managers are not tracked.
                return;
            }
            int newStart = -1;
            int newEnd = -1;
            VisibleRange range = recyclerRanges.get(recyclerView);
            if (first >= 0 && last >= 0) {
                // Narrows the layout manager's range to positions whose view shows at least part
                // of itself on screen; newStart is the first such position and newEnd the last.
                for (int i = first; i <= last; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    boolean visibleOnScreen = view != null && view.getGlobalVisibleRect(visibleRect);
                    if (visibleOnScreen) {
                        if (newStart == -1) {
                            newStart = i;
                        }
                        if (newEnd < i) {
                            newEnd = i;
                        }
                    }
                }
            }
            if (range != null) {
                // Unchanged range: nothing is reported.
                if (newStart == range.start && newEnd == range.end) {
                    return;
                }
            } else {
                range = new VisibleRange();
                recyclerRanges.put(recyclerView, range);
            }
            int end = newEnd;
            // 上报新进入可见区域的条目
            for (int i = newStart; i <= end; i++) {
                // Reports positions of the new range that lie outside the previous one; e.g.
                // previous 2..5 and new 4..7 reports 6 and 7 as visible here and 2 and 3 as hidden
                // in the loop below.
                if (i < range.start || i > range.end && i >= 0) {
                    // A position without a view holder is not reported but still counts in the
                    // stored range.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        // Position mapping: with a leading spacer and a header, position 0 is the
                        // spacer, 1 the header and 2 becomes item 0.
                        int tempRealCount = i;
                        if (hasLeading) {
                            // 位置0是前置占位，跳过
                            if (tempRealCount == 0) {
                                continue;
                            }
                            tempRealCount--;
                        }
                        if (hasHeader && tempRealCount == 0) {
                            panelAdapter.onHeaderVisibilityChanged(viewHolder, true);
                        } else if (hasFooter && i == actualRealCount) {
                            panelAdapter.onFooterVisibilityChanged(viewHolder, true);
                        } else {
                            if (hasHeader) {
                                tempRealCount--;
                            }
                            panelAdapter.onItemVisibilityChanged(viewHolder, tempRealCount, true);
                        }
                    }
                }
            }
            // 上报离开可见区域的条目
            end = range.end;
            for (int i = range.start; i <= end; i++) {
                if ((i < newStart || i > newEnd) && i >= 0) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        int tempRealCount = i;
                        if (hasLeading) {
                            // 位置0是前置占位，跳过
                            if (tempRealCount == 0) {
                                continue;
                            }
                            tempRealCount--;
                        }
                        if (hasHeader && tempRealCount == 0) {
                            panelAdapter.onHeaderVisibilityChanged(viewHolder, false);
                        } else if (hasFooter && i == actualRealCount) {
                            panelAdapter.onFooterVisibilityChanged(viewHolder, false);
                        } else {
                            if (hasHeader) {
                                tempRealCount--;
                            }
                            panelAdapter.onItemVisibilityChanged(viewHolder, tempRealCount, false);
                        }

                    }
                }
            }
            // Stored only after both loops finish; if an exception is thrown, the old range stays,
            // so the next call reports again.
            range.start = newStart;
            range.end = newEnd;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从父View向上查找TackerRootView.
     *
     * @return 返回父级第一个Root
     */
    public final TackerRootView findParentRootView(ViewParent parent) {
        if (parent == null) {
            return null;
        } else if (parent instanceof TackerRootView) {
            return (TackerRootView) parent;
        } else {
            return findParentRootView(parent.getParent());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * One-shot listener: removes itself on the first pre-draw, marks drawn and, if a visibility
     * change came earlier, runs the check 100 ms later.
     */
    public final void registerPreDrawListener() {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                drawn = true;
                if (pendingUpdate) {
                    handler.postDelayed(TackerRootView.this, 100);
                }
                return true;
            }
        });
    }


    /**
     * Nested roots are excluded because they track their own subtree.
     */
    public final boolean isTrackableView(View view) {
        if (view instanceof TackerRootView) {
            return false;
        } else {
            return isVisibleOnScreen(view);
        }
    }

    public final boolean isVisibleOnScreen(View view) {
        // Requires a ViewGroup, so plain leaf views never count; the view must also be VISIBLE,
        // measured larger than zero and at least partly inside the window's visible area.
        return view instanceof ViewGroup && view.getVisibility() == VISIBLE && view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0 && view.getGlobalVisibleRect(visibleRect);
    }

    @Override
    public void run() {
        // Drops queued copies so a direct call is not followed by a duplicate.
        handler.removeCallbacks(this);
        if (visible) {
            // If this view has left the screen, only the flag is cleared and the children are not
            // scanned.
            if (isVisibleOnScreen(this)) {
                scanChildren(this, visible);
            } else {
                visible = false;
            }
        } else {
            scanChildren(this, visible);
        }
        // From now on scheduleUpdate may queue a new run.
        readyToTrack = true;
    }

    public void setVisibleState(boolean visible) {
        // Repeated calls with the same value do nothing.
        if (this.visible != visible) {
            this.visible = visible;
            if (drawn) {
                handler.removeCallbacks(this);
                if (firstDelay) {
                    firstDelay = false;
                    handler.postDelayed(this, 300);
                } else if (visible) {
                    handler.postDelayed(this, 200);
                } else {
                    // Hiding runs synchronously so trackers are deactivated at once.
                    run();
                }
            } else {
                // Picked up by the pre-draw listener once drawing starts.
                pendingUpdate = true;
            }
        }
    }

    public void setHasParent(boolean hasParent) {
        this.hasParent = hasParent;
    }

    /**
     * Shared by every list this root registers; scanChildren removes it before adding, so each
     * list holds it once.
     */
    public final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {

        public boolean stateReported = false;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView calls onScrolled with zero deltas after a layout pass; this is handled
            // as an idle state so a list that changes without scrolling is still reported.
            if (!stateReported && dx == 0 && dy == 0) {
                onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                stateReported = false;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            stateReported = true;
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // While this root's parallax view scrolls, the list is parked and scrollListener
                // handles it once that scroll stops; only the most recent list is kept.
                if (scrolling) {
                    pendingRecyclerView = recyclerView;
                } else {
                    pendingRecyclerView = null;
                    final TackerRootView parent = getParentTackerRootView();
                    if (parent != null) {
                        // If the enclosing root's scroll view is moving, a one-shot listener waits
                        // for its idle state, updates this list and removes itself.
                        if (parent.parallaxView != null && parent.scrolling) {
                            // 等父级滚动停止后再统计
                            parent.parallaxView.addOnScrollListener(new ParallaxScrollView.OnScrollListener() {
                                @Override
                                public void onScrolled(ParallaxScrollView parallax, int dx, int dy, int totalY) {

                                }

                                @Override
                                public void onScrollStateChanged(ParallaxScrollView parallaxView, int newState) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        updateRecyclerVisibility(recyclerView, true);
                                        parent.parallaxView.removeOnScrollListener(this);
                                    }
                                }
                            });
                        } else {
                            updateRecyclerVisibility(recyclerView, true);
                        }
                    } else {
                        updateRecyclerVisibility(recyclerView, true);
                    }
                }
            }
        }
    };

    /**
     * List whose idle event arrived during a parallax scroll.
     */
    public RecyclerView pendingRecyclerView;
    /**
     * True from a non-idle parallax scroll state until the next idle one.
     */
    public boolean scrolling;

    public final ParallaxScrollView.OnScrollListener scrollListener = new ParallaxScrollView.OnScrollListener() {
        @Override
        public void onScrolled(ParallaxScrollView parallax, int dx, int dy, int totalY) {

        }

        @Override
        public void onScrollStateChanged(ParallaxScrollView parallaxView, int newState) {
            // Parallax states are compared with RecyclerView's idle constant; on idle the trackers
            // are diffed again and any parked list is updated.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = false;
                updateParallaxViews(parallaxView, true);
                if (pendingRecyclerView != null) {
                    RecyclerView recyclerView = pendingRecyclerView;
                    pendingRecyclerView = null;
                    updateRecyclerVisibility(recyclerView, true);
                }
            } else {
                scrolling = true;
            }
        }
    };

    /**
     * Called when a TrackerView attaches; ignored until the first run finishes, then runs again
     * 300 ms later.
     */
    public void scheduleUpdate() {
        if (readyToTrack) {
            readyToTrack = false;
            handler.removeCallbacks(this);
            handler.postDelayed(this, 300);
        }
    }

    /**
     * Trackers inside the parallax view that were last activated, used as the previous state for
     * the next diff.
     */
    public final List<TrackerView> visibleViews = new ArrayList<>();

    /**
     * Inclusive positions; -1 for both means no position was visible.
     */
    public static class VisibleRange {
        public int start = -1;
        public int end = -1;
    }
}
