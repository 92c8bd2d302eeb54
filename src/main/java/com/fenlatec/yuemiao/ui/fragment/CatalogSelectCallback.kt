/*
 * Fills the catalog popup with a two-level tree built from the catalogs and restores the child
 * whose id equals fragment.request.customId. It saves that child's adapter positions into
 * GlobalSettings, stores the catalog and child names on the fragment, sends event 205 once, and
 * loads factories for the child.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CatalogVo
import app.ui.fragment.RootNode
import app.settings.AppSession
import app.mitavio.EventTracker

class CatalogSelectCallback(
    private val view: CustomCatalogPartShadowPopupView,
    private val fragment: VaccineProductListFragment,
    private val pop: ManufacturersChoosePop
) :
    (List<CatalogVo>) -> Unit {
    override fun invoke(p1: List<CatalogVo>) {
        applyCatalogs(p1)
    }

    fun applyCatalogs(list: List<CatalogVo>) {
        val list1 = ArrayList<BaseNode>()
        list.forEach {
            list1.add(RootNode(it.catalogCustoms as MutableList<BaseNode>, it))
        }
        view.popupAdapter.setList(list1)

        val l1 = list.filter {
            it.catalogCustoms.size > 0
        }
        val l2 = ArrayList<CatalogCustom>()
        l1.forEach {
            l2.addAll(it.catalogCustoms)
        }

        // Children are scanned in catalog order, so when ids repeat the first match wins; with no
        // match the result is null.
        val indexOfFirst = l2.asSequence().firstOrNull {
            it.id == fragment.request.customId
        }

        if (indexOfFirst != null) {
            fragment.binding.catalogFilterText.text = indexOfFirst.name
            fragment.openChat()
            fragment.openVipBuyDialog()
        }


        // The result of H for the child is refreshed through notifyItemChanged. level is the
        // result of H for the root whose children contain the child, and CatalogPopupListener
        // later scrolls to it.
        GlobalSettings.mode = view.popupAdapter.H(indexOfFirst)
        view.popupAdapter.notifyItemChanged(GlobalSettings.mode)
        GlobalSettings.level = view.popupAdapter.H(list1.filter {
            it.childNode != null
        }.firstOrNull {
            it
                .childNode!!.contains(indexOfFirst)
        })
        fragment.catalogNameOf = if (indexOfFirst != null)
            (list1.filter {
                it.childNode != null
            }.firstOrNull {
                it.childNode!!.contains(indexOfFirst)
            } as RootNode).catalog.name
        else ""
        fragment.childNameOf = indexOfFirst?.name.toString()
        // Raising selectedIndexOf from 0 means event 205 is sent only on the first call.
        if (fragment.selectedIndexOf == 0) {
            fragment.selectedIndexOf++
            EventTracker.getInstance().trackEvent205(
                fragment.catalogNameOf,
                fragment.childNameOf,
                fragment.viewModel.regionData.f(),
                fragment.args.regionCode.ifEmpty { AppSession.getInstance().regionCode },
                AppSession.getInstance().regionName
            )
        }

        // With no match the load uses id 0, and the factory id is -1 unless the request map has a
        // factoryId key.
        fragment.loadFactoriesOf(
            indexOfFirst?.id ?: 0,
            pop,
            if (fragment.request.map.containsKey("factoryId"))
                fragment.request.factoryId else -1
        )
    }
}
