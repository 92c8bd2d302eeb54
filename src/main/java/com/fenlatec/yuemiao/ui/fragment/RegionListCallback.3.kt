/*
 * Loads the region list into the popup adapter and restores the current regionCode filter as the
 * selected row and region label.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.ChildRegionData

internal class RegionListCallback(
    private val view: CustomPartShadowPopupView,
    private val fragment: VaccineProductListFragment,
) : (List<ChildRegionData>?) -> Unit {
    override fun invoke(data: List<ChildRegionData>?) {
        view.popupAdapter.setList(data)
        if (fragment.request.map.containsKey("regionCode")) {
            // Throws if data is null here; when no value matches, nothing is selected.
            val index = data!!.indexOfFirst { it.value == fragment.request.regionCode }
            if (index != -1) {
                view.baseItemBinder.setSelectedPosition(index)
                fragment.binding.tvRegion.text = data[index].name
            }
        }
    }
}
