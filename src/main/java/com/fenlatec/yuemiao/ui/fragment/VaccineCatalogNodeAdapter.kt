/*
 * Shows a catalog as an expandable node tree: groups span the full row, and selectable entries are
 * drawn by a second provider.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub

class VaccineCatalogNodeAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(CatalogGroupProvider())
        addNodeProvider(CatalogSelectAdapter())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // BaseNodeAdapter picks the provider whose item type equals this number. CatalogCustom and
        // ChildCatalogSub map to 1, both node classes map to 0, and any other node gets -1.
        return when (data[position]) {
            is CatalogCustom -> 1
            is CatalogNode -> 0
            is CatalogNode2 -> 0
            is ChildCatalogSub -> 1
            else -> -1
        }
    }
}
