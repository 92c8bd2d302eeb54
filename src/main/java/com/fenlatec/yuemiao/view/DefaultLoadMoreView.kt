/*
 * Supplies a load-more footer built from rv_footer for BaseLoadMoreView, with the four getters
 * returning its children by id. The base class shows the child that matches the status.
 * EndLoadMoreView uses the same layout, so both rely on the same four ids.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView

class DefaultLoadMoreView:BaseLoadMoreView() {
    /**
     * Only calls super, which toggles the loading, complete, end and fail views for
     * loadMoreStatus.
     */
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
    }

    override fun getLoadComplete(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return  holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // getItemView inflates rv_footer with the parent for layout params but does not attach it,
        // leaving attachment to the RecyclerView.
        return parent.getItemView(R.layout.rv_footer)

    }

}
