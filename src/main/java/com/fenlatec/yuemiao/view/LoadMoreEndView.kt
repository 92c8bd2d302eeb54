/*
 * Load-more footer that lets the base convert pick which of the four state views shows, then
 * replaces the tv_info text with endString; it reuses the loading layout, so that layout must also
 * hold tv_info.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import qa.a_2

class LoadMoreEndView(
    val endString: String
) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View =
        a_2.a(parent, R.layout.more_loadmore_loading_view)

    override fun convert(
        holder: BaseViewHolder,
        position: Int,
        loadMoreStatus: LoadMoreStatus
    ) {
        super.convert(holder, position, loadMoreStatus)
        // An empty endString keeps the text the layout gives tv_info; otherwise the text is set on
        // every bind, whatever the status.
        if (endString.isNotEmpty()) {
            val tv: TextView = holder.getView(R.id.tv_info)
            tv.text = endString
        }
    }

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_content_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

}
