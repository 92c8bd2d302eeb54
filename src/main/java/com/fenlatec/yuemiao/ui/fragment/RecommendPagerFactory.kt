/*
 * Creates a new department-vaccine paging source on every call from the shared API service, the
 * response's vaccine code and the current region code.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import app.ui.fragment.DepartmentVaccinePagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

/**
 * resp.data must be non-null whenever a source is created. A region code that is still unset
 * becomes an empty string.
 */
class RecommendPagerFactory(private val resp: BaseResp<RegisterDetailVo>, private val fragment: RegisterDetailFragment) : () -> PagingSource<Int, RecommendProductVo> {
    override fun invoke(): PagingSource<Int, RecommendProductVo> = DepartmentVaccinePagingSource(
        App.apiService,
        resp.data!!.vaccineCode,
        com.fenlatec.yuemiao.viewmodel.RegionViewModel.getInstance().regionCodeLiveData.value ?: ""
    )
}
