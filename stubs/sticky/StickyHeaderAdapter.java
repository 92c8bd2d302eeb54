// Stand-in for the sticky-headers library's StickyRecyclerHeadersAdapter, under the name the app's list
// wrapper implements: the header id of each position (-1: none) and the header views.
package sticky;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter {
    long getHeaderId(int position);

    RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, long headerId);

    void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
