/*
 * Pairs an AllRegionDataVo with a delete flag for region list items.
 */
package app.ui.util

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo

data class AllRegionDataVoWithDelete(
    val allRegionDataVo: AllRegionDataVo,
    val delete: Boolean
)
