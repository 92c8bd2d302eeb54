/*
 * Builds a load-more footer from rv_footer whose end-of-list text can be replaced by the
 * constructor's endString. convert first lets the base class switch the visible child for the
 * status. It then writes endString into tv_load_end on every bind.
 */
package com.fenlatec.yuemiao.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import app.viewholder.inflate6

class EndLoadMoreView(val endString:String):BaseLoadMoreView() {
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // An empty endString leaves the text rv_footer defines for tv_load_end, so
        // EndLoadMoreView("") shows the layout's own wording.
        if(endString.isNotEmpty()){
            holder.getView<TextView>(R.id.tv_load_end).text = endString
        }

    }

    override fun getLoadComplete(holder: BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder):View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder):View {
        return  holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {

           // rv_footer must contain tv_load_end as well as the four state ids, because convert
           // looks it up on each bind.
           return parent.inflate6(R.layout.rv_footer)

    }
}
