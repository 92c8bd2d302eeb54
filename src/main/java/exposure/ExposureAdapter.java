package exposure;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that wants to know when its rows come into or leave the visible part of the
 * screen (TackerRootView reports them), e.g. to count ad or item exposures.
 */
public interface ExposureAdapter {
    void onItemVisibilityChanged(RecyclerView.ViewHolder holder, int position, boolean visible);

    void onHeaderVisibilityChanged(RecyclerView.ViewHolder holder, boolean visible);

    void onFooterVisibilityChanged(RecyclerView.ViewHolder holder, boolean visible);
}
