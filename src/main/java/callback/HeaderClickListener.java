package callback;

import android.view.View;

import com.evrodor.common.widget.list.LazyListView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

/** A tap on a sticky section header counts as a click on the list (LazyListView.setTouchListener). */
public class HeaderClickListener implements StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    private final LazyListView.ItemClickListener listener;

    public HeaderClickListener(LazyListView.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHeaderClick(View header, int position, long headerId) {
        LazyListView.dispatchItemClick(listener, header, position, headerId);
    }
}
