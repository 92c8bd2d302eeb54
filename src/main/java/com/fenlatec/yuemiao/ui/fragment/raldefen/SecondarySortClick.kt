/*
 * Handles a click on a sort option for the outpatient list. It writes filterIndex rather than
 * sortIndex, changes outpatientRequest, and calls loadoutpatientSpecialData instead of the
 * government list loader. The popup is hidden after every click.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.getFineLocation
import region.RegionRepository

/** 排序项点击，作用于 outpatientRequest */
class SecondarySortClick(
    private val index: Int,
    private val fragment: RaldeFenProductListFragment
) : () -> Unit {
    override fun invoke() {
        if (index == 1) {
            // For index 1 the whole update waits on the getFineLocation callback, and a null
            // currentLocation leaves the old coordinates in place.
            fragment.getFineLocation("未获取到位置信息，无法按距离排序") {
                val loc = RegionRepository.instance.currentLocation
                if (loc != null) {
                    fragment.outpatientRequest.latitude = loc.latitude
                    fragment.outpatientRequest.longitude = loc.longitude
                }
                fragment.binding.tvSort.text = fragment.resources.getString(R.string.text_close)
                fragment.filterIndex = index
                fragment.outpatientRequest.sortType = index
                fragment.outpatientRequest.offset = 0
                fragment.loadoutpatientSpecialData()
            }
        } else {
            fragment.filterIndex = index
            fragment.outpatientRequest.sortType = index
            // Offset returns to 0 before each reload so results are fetched from the start under
            // the new order.
            fragment.outpatientRequest.offset = 0
            fragment.loadoutpatientSpecialData()
            when (index) {
                0 -> fragment.binding.tvSort.text = "智能排序"
                1 -> fragment.binding.tvSort.text = fragment.resources.getString(R.string.text_close)
                2 -> fragment.binding.tvSort.text = "价格从高到低"
                3 -> fragment.binding.tvSort.text = "价格从低到高"
            }
        }
        fragment.hidePopup()
    }
}
