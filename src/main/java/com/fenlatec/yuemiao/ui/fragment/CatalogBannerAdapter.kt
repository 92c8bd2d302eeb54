/*
 * Shows catalog items as banner pages, where each page is a 4-column vertical grid built from one
 * inner list of items. Each page holder gets its own grid adapter. That adapter's click handler
 * records two analytics events: one with the item name, and one whose tag gives the page, line and
 * column of the click. onBindView only swaps the grid's list.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.youth.banner.adapter.BannerAdapter
import common.CatalogItemBinder
import units.DisplayUnits

class CatalogBannerAdapter(datas: List<List<CatalogVo>>) :
    BannerAdapter<List<CatalogVo>, CatalogViewHolder>(datas) {

    /**
     * Reuses the grid adapter built in onCreateHolder. The cast holds because every holder made
     * here wraps a RecyclerView whose adapter is a BaseBinderAdapter.
     */
    override fun onBindView(
        holder: CatalogViewHolder?,
        data: List<CatalogVo>?,
        position: Int,
        size: Int
    ) {
        ((holder?.itemView as RecyclerView).adapter as BaseBinderAdapter).setList(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CatalogViewHolder {
        val recyclerView = RecyclerView(parent!!.context)
        recyclerView.layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply {
            bottomMargin = DisplayUnits.dpToPx(10f)
        }
        recyclerView.layoutManager = GridLayoutManager(parent.context, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter =
            BaseBinderAdapter().addItemBinder(CatalogVo::class.java, CatalogItemBinder(), null).apply {
                setOnItemClickListener { baseQuickAdapter, _, position ->
                    val item = baseQuickAdapter.getItem(position)
                    if (item is CatalogVo) {
                        app.util.AnalyticsTracker.trackEvent(
                            parent.context,
                            Event.home_classification_count,
                            item.name
                        )
                        // 1-based page index, row and column of the clicked item
                        val groupId = this@CatalogBannerAdapter.mDatas
                            .indexOfFirst { i -> i.contains(item) }.plus(1)
                        // Positions 0 to 3 count as the first line and 4 and up as the second. For
                        // position 5 the line is 2 and the column is 5 % 4 + 1 = 2, so on the
                        // first page the tag is 1-2-2.
                        val line = if (position > 3) 2 else 1
                        val row = position % 4 + 1
                        // If no page list contains the item, indexOfFirst returns -1 and the page
                        // part of the tag becomes 0.
                        AnalyticsTracker.getInstance().trackGroupClick(
                            groupId = "疫苗分类",
                            moduleName = "疫苗分类",
                            tag = "$groupId-$line-$row",
                            page = "vaccineListFragment",
                            index = position
                        )
                    }
                }

            }
        return CatalogViewHolder(recyclerView)
    }
}
