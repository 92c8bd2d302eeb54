package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import na.b_2
import na.c_2
import qa.a_2

/**
 * Same layout as LoadMoreLoadingView; the only difference is the tv_info text.
 */
class LoadMoreEndView(
    val endString: String
) : b_2() {
    override fun f(parent: ViewGroup): View =
        a_2.a(parent, R.layout.more_loadmore_loading_view)

    override fun a(
        holder: BaseViewHolder,
        position: Int,
        loadMoreStatus: c_2
    ) {
        super.a(holder, position, loadMoreStatus)
        // An empty endString leaves tv_info with whatever text the layout gives it.
        if (endString.isNotEmpty()) {
            // The layout must contain tv_info, or this lookup fails.
            val tv: TextView = holder.getView(R.id.tv_info)
            tv.text = endString
        }
    }

    override fun b(holder: BaseViewHolder): View = holder.getView(R.id.load_more_content_view)

    override fun c(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun d(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun e(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

}
