package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import na.b_2
import na.c_2
import qa.a_2

/**
 * Load-more footer; the inflated layout must hold all four ids that b, c, d and e look up.
 */
class LoadMoreLoadingView : b_2() {
    override fun f(parent: ViewGroup): View =
        a_2.a(parent, R.layout.more_loadmore_loading_view)

    override fun a(
        holder: BaseViewHolder,
        position: Int,
        loadMoreStatus: c_2
    ) {
        // Adds nothing to the base behaviour; kept as an override only.
        super.a(holder, position, loadMoreStatus)
    }

    override fun b(holder: BaseViewHolder): View = holder.getView(R.id.load_more_content_view)

    override fun c(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun d(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun e(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

}
