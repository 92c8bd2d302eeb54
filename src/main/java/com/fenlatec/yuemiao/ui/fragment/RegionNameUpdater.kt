/*
 * Rebuilds the region text for a linkman from a region tree by walking three levels by code and
 * writing the space-joined names to tvRegion.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.network.bean.Linkman

// 解析多级行政区划并拼接到地址输入框
class RegionNameUpdater(
    val linkman: Linkman,
    val fragment: FamilyEditFragment
) : (List<AllRegionDataVo>) -> Unit {
    override fun invoke(list: List<AllRegionDataVo>) {
        if (list.isEmpty()) return

        // Levels 1 and 2 match by prefix and level 3 needs the exact code; a regionCode such as
        // 110105 would match codes 11, 1101 and 110105.
        val level1 = list.firstOrNull { linkman.regionCode.startsWith(it.code) }
        val level2 = level1?.childList?.firstOrNull { linkman.regionCode.startsWith(it.code) }
        val level3 = level2?.childList?.firstOrNull { linkman.regionCode.equals(it.code) }

        var address = "${level1?.name} ${level2?.name}"
        if (level3 != null) {
            address += " ${level3.name}"
        }
        // Interpolation turns a missing level 1 or 2 into "null", so such addresses are blanked; a
        // missing level 3 is simply left off.
        fragment.binding.tvRegion.text =
            if (address.isEmpty() || address.contains("null")) "" else address
    }
}
