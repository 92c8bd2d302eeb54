// Stand-in for timehop's StickyRecyclerHeadersDecoration (the Maven Central 0.4.3 build is made for the
// old support RecyclerView): an androidx ItemDecoration that leaves room above the first item of each
// header id, draws the section headers there, and keeps the current section's header pinned at the top
// (pushed up by the next one).
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;
import sticky.StickyHeaderAdapter;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    private final Map<Long, View> headers = new HashMap<>();
    private final Map<Integer, Rect> drawn = new HashMap<>();

    /**
     * This decoration is built on a sticky.StickyHeaderAdapter, unlike the library's decoration,
     * which takes a StickyRecyclerHeadersAdapter.
     */
    public StickyRecyclerHeadersDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean startsSection(int position) {
        long id = adapter.getHeaderId(position);
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /** The header view of the position's section, bound and laid out to the list's width. */
    public View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.createHeaderViewHolder(parent, id);
            if (holder == null) return null;
            adapter.bindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = header.getLayoutParams().height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(header.getLayoutParams().height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsSection(position)) return;
        View header = getHeaderView(parent, position);
        if (header != null) outRect.top = header.getHeight();
    }

    /**
     * Headers are placed only for a vertical, top-to-bottom list, unlike the library's decoration,
     * which also handles horizontal and reversed layouts.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawn.clear();
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
            boolean first = i == 0;
            if (!first && !startsSection(position)) continue;
            View header = getHeaderView(parent, position);
            if (header == null) continue;
            int top = child.getTop() - header.getHeight();
            if (first) {
                top = Math.max(top, parent.getPaddingTop());
                View next = i + 1 < parent.getChildCount() ? parent.getChildAt(i + 1) : null;
                int nextPosition = next == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && startsSection(nextPosition)
                        && adapter.getHeaderId(nextPosition) != adapter.getHeaderId(position)) {
                    top = Math.min(top, next.getTop() - 2 * header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            drawn.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The adapter position whose header is drawn under the point, or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (Map.Entry<Integer, Rect> entry : drawn.entrySet()) {
            if (entry.getValue().contains(x, y)) return entry.getKey();
        }
        return -1;
    }

    public long getHeaderId(int position) {
        return adapter.getHeaderId(position);
    }

    /** Forgets the header views, so they are made and bound again. */
    public void invalidateHeaders() {
        headers.clear();
    }
}
