/*
 * Wraps a region record together with a mutable flag that marks it for deletion.
 */
package app.vaccine

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo

data class AllRegionDataVoWithDelete(
    var allRegionDataVo: AllRegionDataVo,
    var delete: Boolean
)
