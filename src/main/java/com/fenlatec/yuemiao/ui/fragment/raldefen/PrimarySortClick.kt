/*
 * Click handler for one sort option on the government subsidies list. It writes the fragment's
 * state directly: sortIndex, the sortType, offset and coordinates on governmentRequest, and the
 * tvSort label. It then reloads the list and hides the popup on every click.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.getFineLocation
import region.RegionRepository

/** 排序项点击，作用于 governmentRequest */
class PrimarySortClick(
    private val index: Int,
    private val fragment: RaldeFenProductListFragment
) : () -> Unit {
    override fun invoke() {
        // Index 1 sorts by distance, so its state change and reload happen only inside the
        // callback given to getFineLocation, while hidePopup below runs right after that call
        // either way.
        if (index == 1) {
            // Sort by distance: show the location notice first
            fragment.getFineLocation("未获取到位置信息，无法按距离排序") {
                val loc = RegionRepository.instance.currentLocation
                // With no current location the earlier coordinates stay on the request, but the
                // distance sort is still applied.
                if (loc != null) {
                    fragment.governmentRequest.latitude = loc.latitude
                    fragment.governmentRequest.longitude = loc.longitude
                }
                fragment.binding.tvSort.text = fragment.resources.getString(R.string.text_close)
                fragment.sortIndex = index
                fragment.governmentRequest.sortType = index
                fragment.governmentRequest.offset = 0
                fragment.loadGovernmentSubsidiesData()
            }
        } else {
            fragment.sortIndex = index
            fragment.governmentRequest.sortType = index
            // Offset goes back to 0 so the reload starts over under the new order.
            fragment.governmentRequest.offset = 0
            fragment.loadGovernmentSubsidiesData()
            // Indices outside 0 to 3 still set sortType and reload, but leave the label unchanged.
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
