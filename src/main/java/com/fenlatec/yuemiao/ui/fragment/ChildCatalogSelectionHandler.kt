/*
 * Fills the popup with CatalogNode2 trees built from the child catalogs, then restores the sub
 * whose id equals request.childCataLogId. Its name goes into x, and its own and its parent's
 * adapter positions go into PriceFormatter. Unlike CatalogSelectionHandler, it sets no names,
 * sends no report and loads no manufacturers.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub

/**
 * 选择子目录
 */
class ChildCatalogSelectionHandler(
    private val popup: CustomCatalogPartShadowPopupView,
    private val fragment: VaccineProductListFragment,
) : (List<ChildCatalog>) -> Unit {
    override fun invoke(p1: List<ChildCatalog>) {
        val catalogNodes =
            p1.map {
                CatalogNode2(
                    it.childrenCatalogSubs as MutableList<BaseNode>,
                    it,
                )
            }
        popup.popupAdapter.setList(catalogNodes)

        // Subs are flattened in list order, so with duplicate ids the first sub wins.
        val catalogList = p1.filter { it.childrenCatalogSubs.size > 0 }
        val catalogCustoms = mutableListOf<ChildCatalogSub>()
        catalogList.forEach {
            catalogCustoms.addAll(it.childrenCatalogSubs)
        }
        // 这里是二级目录
        val catalog2Any =
            catalogCustoms.find { it.id == fragment.request.childCataLogId }
        println("indexOfFirst = $catalog2Any")
        // No match leaves x unchanged and skips openVipBuyDialog.
        catalog2Any?.let {
            fragment.bindingAccess.x.text = it.name
            fragment.openVipBuyDialog()
        }
        val i: Int = popup.popupAdapter.getItemPosition(catalog2Any)
        PriceFormatter.setSelectedIndex(i)
        popup.popupAdapter.notifyItemChanged(i)
        PriceFormatter.setParentIndex(
            // 设置父目录位置
            popup.popupAdapter.getItemPosition(
                catalogNodes.filter { it.childNode != null }.find {
                    it.childNode!!.contains(
                        catalog2Any,
                    )
                },
            ),
        )
    }
}
