package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.Linkman

/**
 * Fills the region text view with the names of the levels of the region tree that match
 * linkman.regionCode.
 */
class RegionNameCallback(
    private val linkman: Linkman,
    private val fragment: FamilyEditFragment,
) : (List<AllRegionDataVo>) -> Unit {
    override fun invoke(region: List<AllRegionDataVo>) {
        // An empty tree leaves the view untouched, so any earlier text stays.
        if (region.isEmpty()) {
            return
        }
        // The outer levels match by code prefix, the innermost by the full code
        val firstRegion =
            region.firstOrNull { linkman.regionCode.startsWith(it.code) }

        val secondRegion = firstRegion?.childList
            ?.firstOrNull { linkman.regionCode.startsWith(it.code) }

        val thirdRegion = secondRegion?.childList
            ?.firstOrNull { linkman.regionCode == it.code }
        // The third level is optional; with only two levels matched the text holds two names.
        var regionText = "${firstRegion?.name} ${secondRegion?.name}"
        if (thirdRegion != null) {
            regionText = "${regionText} ${thirdRegion.name}"
        }
        // A level that was not found shows up as "null" in the text
        if (regionText.isEmpty() || regionText.contains("null")) {
            regionText = ""
        }
        fragment.requireBinding().regionTextView.setText(regionText)
    }

}
