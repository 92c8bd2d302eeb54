/*
 * Fills the city/zone popup with the received regions and, when the request already has a region
 * code, preselects the matching item and shows its name on labelOne.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.ChildRegionData

class RegionListCallback(val view: CityZoneChoosePopupView, val fragment: DepartmentListFragment) : Function1<List<ChildRegionData>?, Unit> {
    override fun invoke(list: List<ChildRegionData>?) {
        view.popupAdapter.replaceItems(list)

        // Without a regionCode key in the request map, there is nothing to preselect.
        if (!fragment.request.map.containsKey("regionCode")) {
            return
        }
        // A null list throws here, and indexOfFirst gives -1 when no value matches the code.
        val index = list!!.indexOfFirst { it.value == fragment.request.regionCode }
        if (index == -1) {
            return
        }
        view.baseItemBinder.select(index)
        DepartmentListFragment.bindingOf(fragment).labelOne.text = list[index].name
    }
}
