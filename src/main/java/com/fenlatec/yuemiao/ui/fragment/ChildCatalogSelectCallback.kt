/*
 * Does for child catalogs what CatalogSelectCallback does for catalogs. It builds CatalogTreeNode
 * roots into the popup adapter, looks for the first sub whose id equals
 * fragment.request.childCataLogId, and on a match shows its name and calls openChat and
 * openVipBuyDialog. It then writes GlobalSettings.mode and level, but records no names, sends no
 * event and loads no factories.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import app.ui.fragment.CatalogTreeNode

class ChildCatalogSelectCallback(
    private val view: CustomCatalogPartShadowPopupView,
    private val fragment: VaccineProductListFragment,
) :
    (List<ChildCatalog>) -> Unit {
    override fun invoke(p1: List<ChildCatalog>) {
        applyChildCatalogs(p1)
    }

    fun applyChildCatalogs(list: List<ChildCatalog>) {
        val list1 = ArrayList<BaseNode>()
        list.forEach {
            list1.add(CatalogTreeNode(it.childrenCatalogSubs as MutableList<BaseNode>, it))
        }
        view.popupAdapter.setList(list1)

        val l1 = list.filter {
            it.childrenCatalogSubs.size > 0
        }
        val l2 = ArrayList<ChildCatalogSub>()
        l1.forEach {
            l2.addAll(it.childrenCatalogSubs)
        }

        // Subs are searched in list order, so on duplicate ids the first one wins.
        val indexOfFirst = l2.asSequence().firstOrNull {
            it.id == fragment.request.childCataLogId
        }
        println("indexOfFirst = $indexOfFirst")
        if (indexOfFirst != null) {
            fragment.binding.catalogFilterText.text = indexOfFirst.name
            fragment.openChat()
            fragment.openVipBuyDialog()
        }

        // Both GlobalSettings values are written even with no match, because H is then called with
        // null.
        GlobalSettings.mode = view.popupAdapter.H(indexOfFirst)
        view.popupAdapter.notifyItemChanged(GlobalSettings.mode)
        GlobalSettings.level = view.popupAdapter.H(list1.filter {
            it.childNode != null
        }.firstOrNull {
            it
                .childNode!!.contains(indexOfFirst)
        })

    }
}
