/*
 * Load-more footer built on the fail layout; all state switching is left to the base class, since
 * convert only calls super.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import qa.a_2

class LoadMoreFailView: BaseLoadMoreView() {

    override fun convert(
        holder: BaseViewHolder,
        position: Int,
        loadMoreStatus: LoadMoreStatus
    ) {
        super.convert(holder, position, loadMoreStatus)
    }

    /**
     * All four lookups, this one included, need their ids present in more_loadmore_fail_view for
     * the base class to toggle them.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_content_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getRootView(parent: ViewGroup): View =
        a_2.a(parent, R.layout.more_loadmore_fail_view)
}
