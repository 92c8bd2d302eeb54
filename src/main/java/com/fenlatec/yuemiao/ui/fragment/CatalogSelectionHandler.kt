/*
 * Loads catalogs into the popup as RootNode trees, then restores the subcategory whose id equals
 * request.customId. Its name goes into x, its own and its parent's adapter positions go into
 * PriceFormatter, both names go onto the fragment, and its id goes into the manufacturer load.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.settings.AppSession
import app.util.AnalyticsReporter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CatalogVo

/**
 * 选择目录
 */
class CatalogSelectionHandler(
    private val popup: CustomCatalogPartShadowPopupView,
    private val fragment: VaccineProductListFragment,
    private val pop: ManufacturersChoosePop,
) : (List<CatalogVo>) -> Unit {
    override fun invoke(list: List<CatalogVo>) {
        val catalogNodes =
            list.map {
                RootNode(
                    it.catalogCustoms as MutableList<BaseNode>,
                    it,
                )
            }
        popup.popupAdapter.setList(catalogNodes)
        // Flattens every catalog's customs in list order, so A[1,2], B[], C[3] gives [1,2,3], and
        // find then takes the first id match.
        val catalogList1 = list.filter { it.catalogCustoms.size > 0 }
        val catalogCustoms = mutableListOf<CatalogCustom>()
        catalogList1.forEach {
            catalogCustoms.addAll(it.catalogCustoms)
        }
        val find =
            catalogCustoms.find { it.id == fragment.request.customId }
        // Without a match, x keeps its text and openVipBuyDialog is not called.
        find?.let {
            fragment.bindingAccess.x.text = it.name
            fragment.openVipBuyDialog()
        }
        val i: Int = popup.popupAdapter.getItemPosition(find)
        PriceFormatter.setSelectedIndex(i)
        popup.popupAdapter.notifyItemChanged(i)
        PriceFormatter.setParentIndex(
            // 设置父目录位置
            popup.popupAdapter.getItemPosition(
                catalogNodes.filter { it.childNode != null }.find {
                    it.childNode!!.contains(
                        find,
                    )
                },
            ),
        )
        // 父目录名称
        if (find != null) {
            // find came from one of these child lists, so the first RootNode containing it is its
            // parent.
            fragment.parentCatalogName =
                (
                    catalogNodes.filter { it.childNode != null }
                        .find {
                            it.childNode!!.contains(find)
                        } as RootNode
                    ).catalog.name
        } else {
            fragment.parentCatalogName = ""
        }
        // With no match this becomes an empty name, like the parent catalog name.
        fragment.catalogName = find?.name ?: ""
        // sortMode 0 means the list has not been reported yet. It is bumped to 1 before reporting,
        // so repeated calls skip the report, and an empty navArgs keyword is replaced by the
        // session default.
        if (fragment.sortMode == 0) {
            fragment.sortMode += 1
            // 货品列表页触达 - 上报
            AnalyticsReporter.getInstance().reportVaccineProductList(
                fragment.parentCatalogName,
                fragment.catalogName,
                fragment.regionName,
                fragment.navArgs.keyword.ifEmpty { AppSession.getInstance().getDefaultKeyword() },
                AppSession.getInstance().getUserType(),
            )
        }
        val id = find?.id ?: 0L
        // No match sends id 0, and factoryId is passed only when request.map has that key,
        // otherwise -1.
        fragment.loadManufacturersAccess(
            id,
            pop,
            if (fragment.request.map.containsKey("factoryId")) fragment.request.factoryId else -1L,
        )
    }
}
