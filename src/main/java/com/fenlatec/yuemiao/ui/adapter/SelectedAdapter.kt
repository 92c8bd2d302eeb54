/*
 * Feeds paged rows into a multi-type list and drives the load-more footer. A caller registers its
 * loader with runEmptyAction, which makes it the load-more listener and can also run it at once.
 * Each response then goes to loadByOffset or loadByPageNumber, which replace or append rows and
 * move the RequestMap cursor on to the next page. The empty view is created only when the adapter
 * is attached to a RecyclerView.
 */
package com.fenlatec.yuemiao.ui.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap

class SelectedAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list), LoadMoreModule {
    /**
     * This is assigned in onAttachedToRecyclerView, so reading it before the adapter is attached
     * throws because it is lateinit.
     */
    lateinit var emptyBinding: ActivityNetworkNullBinding
    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }


    // 按 offset 分页：首页替换数据，否则追加；不足一页时结束加载更多
    fun loadByOffset(p: Pagination<out Any>, departmentRequest: RequestMap) {
        if (departmentRequest.offset == 0) {
            setList(p.rows)
        } else {
            addData(p.rows ?: listOf())
            // Only appended pages close the pending load-more state, since the first page was not
            // loaded through the footer.
            loadMoreModule.loadMoreComplete()
        }

        val size = p.rows?.size ?: 0
        // A short page ends paging and leaves the cursor unchanged. With limit 10, 7 rows call
        // loadMoreEnd, while 10 rows move offset from 0 to 10.
        if (size == 0 || (size < departmentRequest.limit)) {
            loadMoreModule.loadMoreEnd()
        } else {
            departmentRequest.offset += departmentRequest.limit
        }
    }


    // 按页码分页：第一页替换数据，否则追加；不足一页时结束加载更多
    fun loadByPageNumber(p: Pagination<out Any>, departmentRequest: RequestMap) {
        if (p.pageNumber == 1) {
            setList(p.rows)
        } else {
            addData(p.rows ?: listOf())
            loadMoreModule.loadMoreComplete()
        }

        val size = p.rows?.size ?: 0
        if (size == 0 || (size < departmentRequest.limit)) {
            loadMoreModule.loadMoreEnd()
        } else {
            departmentRequest.pageNumber += 1
        }
    }

    /**
     * The block runs on every load-more trigger, and also once right away unless runNow is false.
     */
    fun runEmptyAction(runNow: Boolean = true, boclk: () -> Unit) {
        loadMoreModule.setOnLoadMoreListener {

            boclk()

        }
        if (runNow) {
            boclk()
        }


    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        emptyBinding =
            ActivityNetworkNullBinding.inflate(LayoutInflater.from(context))
        emptyBinding.root.run {
            setEmptyView(this)
        }


    }

}
