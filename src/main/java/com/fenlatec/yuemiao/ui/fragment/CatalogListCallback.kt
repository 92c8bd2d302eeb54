/*
 * Fills the catalog popup with one node per catalog, each holding that catalog's sub catalogs as
 * its children, then searches all sub catalogs for the id in the fragment request's
 * childCataLogId. On a match it sets the fragment's catalog title to that sub catalog's name.
 * openChat and openVipBuyDialog run whether or not a match is found. Only after a match are the
 * adapter positions of the matched item and its parent node looked up and passed to rmMakeCenter
 * and applyParentCatalogIndex.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.messages.CatalogNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub

class CatalogListCallback(
    private val popup: CustomCatalogPartShadowPopupView,
    private val fragment: VaccineProductListFragment
) :
    (List<ChildCatalog>) -> Unit {
    override fun invoke(it: List<ChildCatalog>) {
        val nodeList = mutableListOf<CatalogNode>()
        it.forEach { catalog ->
            nodeList.add(CatalogNode(catalog.childrenCatalogSubs as MutableList<BaseNode>, catalog))
        }
        popup.popupAdapter.setList(nodeList)
        val catalogs = it.filter { it.childrenCatalogSubs.size > 0 }
        val subs = mutableListOf<ChildCatalogSub>()
        catalogs.forEach { subs.addAll(it.childrenCatalogSubs) }
        // When no sub catalog has the requested id, the title and selection are left as they are.
        val indexOfFirst = subs.asSequence()
            .firstOrNull { it.id == fragment.request.childCataLogId }
        println("indexOfFirst = $indexOfFirst")
        if (indexOfFirst != null) fragment.binding.catalogTitle.text = indexOfFirst.name
        fragment.openChat()
        fragment.openVipBuyDialog()
        if (indexOfFirst == null) return
        val selectIndex = popup.popupAdapter.getItemPosition(indexOfFirst)
        selectIndex.rmMakeCenter()
        popup.popupAdapter.notifyItemChanged(selectIndex)
        // parent node in the popup that holds the selected sub catalog
        val selectParentCatalog = nodeList.filter { it.childNode != null }
            .firstOrNull { it.childNode!!.contains(indexOfFirst) }
        val parentCatalogIndex = popup.popupAdapter.getItemPosition(selectParentCatalog)
        parentCatalogIndex.applyParentCatalogIndex()
    }
}
