package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

class RecommendPagingSourceFactory(
    private val resp: BaseResp<RegisterDetailVo>,
    private val fragment: RegisterDetailFragment
) : () -> PagingSource<Int, RecommendProductVo> {


    /**
     * Each call builds a fresh paging source, as Paging needs after every invalidation. A null
     * region code is sent as an empty string.
     */
    override fun invoke(): PagingSource<Int, RecommendProductVo> =
        DepartmentVaccineRecommendPagingSource(
            App.yueMiaoService,
            resp.data!!.vaccineCode,
            com.fenlatec.yuemiao.viewmodel.RegionViewModel.getInstance().regionCodeLiveData.value ?: ""
        )

}
