/*
 * Emits the child regions of a region, with a whole-city entry for that region put first. A failed
 * response emits nothing.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveDataScope
import com.fenlatec.yuemiao.network.bean.ChildRegionData

internal suspend fun LiveDataScope<List<ChildRegionData>>.emitChildRegions(
        viewModel: HomeViewModel,
        region: String
) {
    val response = viewModel.apiService.getChildRegions(region)
    // Copied into a mutable list so the extra entry can be inserted at index 0.
    val data = response.data?.toMutableList()
    if (response.ok && data != null) {
        // The whole city is offered as the first choice.
        data.add(0, ChildRegionData("全城", region))
        emit(data)
    }
}
