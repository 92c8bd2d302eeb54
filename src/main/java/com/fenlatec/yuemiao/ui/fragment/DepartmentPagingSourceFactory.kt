package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import app.ui.fragment.DepartmentPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentPagingSourceFactory(
    private val vaccineCode: String,
    private val fragment: RegisterDetailFragment,
    private val latitude: Double,
    private val longitude: Double,
) : () -> PagingSource<Int, DepartmentVo> {
    /**
     * Each call returns a new source that reads the current region code, so a refresh picks up a
     * changed region. A null region code becomes an empty string.
     */
    override fun invoke(): PagingSource<Int, DepartmentVo> {
        return DepartmentPagingSource(
            App.yueMiaoService,
            vaccineCode,
            com.fenlatec.yuemiao.viewmodel.RegionViewModel.getInstance().regionCodeLiveData.value ?: "",
            latitude,
            longitude
        )
    }

}
