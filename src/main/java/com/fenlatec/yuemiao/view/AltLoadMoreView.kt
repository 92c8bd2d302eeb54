package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import com.fenlatec.yuemiao.R
import m6.b
import m6.c
import app.viewholder.inflate6

/**
 * Same as DefaultLoadMoreView except for the layout it uses, which must contain all four state
 * view ids.
 */
class AltLoadMoreView:b() {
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
     * This is the only difference from DefaultLoadMoreView, which uses rv_footer.
     */
    override fun f(parent: ViewGroup): View {
        return parent.inflate6(R.layout.rv_default_loading_more_view)

    }

}
