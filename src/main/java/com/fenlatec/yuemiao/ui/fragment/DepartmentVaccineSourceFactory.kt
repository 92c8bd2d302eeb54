/*
 * Gives Paging a function that builds a new department vaccine recommendation source on each call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import network.ApiClient

class DepartmentVaccineSourceFactory(private val departmentCode: String) : () -> PagingSource<Int, RecommendProductVo> by {
    /**
     * The region code is read on every call, so a region change applies to the next source built.
     */
    DepartmentVaccineRecommendPagingSource(
        ApiClient.getService(),
        departmentCode,
        RegionViewModel.getInstance().regionCode
    )
}
