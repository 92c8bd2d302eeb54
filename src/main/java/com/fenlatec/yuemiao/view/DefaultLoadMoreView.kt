package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.fenlatec.yuemiao.R
import m6.b
import m6.c
import com.chad.library.adapter.base.util.getItemView

/**
 * Uses the rv_footer layout, the same one as EndLoadMoreView. The four ids looked up below must
 * exist in that layout.
 */
class DefaultLoadMoreView:b() {
    override fun a(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, position: Int, loadMoreStatus: c) {
        super.a(holder, position, loadMoreStatus)
    }

    override fun b(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun c(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun d(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun e(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder):View {
        return  holder.getView(R.id.load_more_loading_view)
    }

    /**
     * Same layout as EndLoadMoreView; AltLoadMoreView differs only by using
     * rv_default_loading_more_view.
     */
    override fun f(parent: ViewGroup): View {
        return parent.getItemView(R.layout.rv_footer)

    }

}
