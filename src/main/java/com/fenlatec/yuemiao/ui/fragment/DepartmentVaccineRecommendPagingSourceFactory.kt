/*
 * Each time paging asks, creates a fresh recommended-products paging source for the detail
 * response's vaccine. The region code is read at that moment rather than when the factory is
 * built.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.network.YueMiaoNetwork

class DepartmentVaccineRecommendPagingSourceFactory(
    private val resp: BaseResp<RegisterDetailVo>,
) : () -> PagingSource<Int, RecommendProductVo> {
    override fun invoke() = DepartmentVaccineRecommendPagingSource(
        YueMiaoNetwork.getService(),
        resp.data.vaccineCode,
        RegionViewModel.getInstance().regionCode,
    )
}
