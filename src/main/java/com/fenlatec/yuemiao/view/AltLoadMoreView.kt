/*
 * Supplies a RecyclerView load-more footer for the adapter library's BaseLoadMoreView: getRootView
 * inflates rv_default_loading_more_view through inflate6, and each of the four getters returns one
 * child of that layout by id. The base class then shows whichever child matches the current
 * LoadMoreStatus.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import app.viewholder.inflate6

class AltLoadMoreView:BaseLoadMoreView() {
    /**
     * Only calls super, so the base class's behaviour of switching the four views for
     * loadMoreStatus is kept unchanged.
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

    /**
     * The inflated layout must contain all four ids the getters look up, since they are read from
     * the holder built on this root.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.inflate6(R.layout.rv_default_loading_more_view)

    }

}
