// Stand-in for timehop's StickyRecyclerHeadersTouchListener: a tap on a drawn sticky header is reported
// to the OnHeaderClickListener (and not passed on to the items).
package com.timehop.stickyheadersrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private final GestureDetector detector;
    private OnHeaderClickListener listener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = decoration == null ? -1 : decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position < 0 || listener == null) return false;
                View header = decoration.getHeaderView(recyclerView, position);
                listener.onHeaderClick(header, position, decoration.getHeaderId(position));
                recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                if (header != null) header.onTouchEvent(e);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return listener != null && detector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
