package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import network.ApiClient

// The coordinates are read each time a source is created, so later updates are used.
class HpvDepartmentSourceFactory(
    private val departmentCode: String,
    private val longitude: () -> Double?,
    private val latitude: () -> Double?
) : () -> PagingSource<Int, DepartmentVo> by {
    /**
     * Paging needs a new source after each invalidation, so the region code is also read per call.
     * Null coordinates are passed through unchanged.
     */
    HPVDepartmentVaccineRecommendPagingSource(
        ApiClient.getService(),
        departmentCode,
        RegionViewModel.getInstance().regionCode,
        longitude(),
        latitude()
    )
}
