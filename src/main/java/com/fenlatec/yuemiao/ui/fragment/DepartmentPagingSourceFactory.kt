package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import app.messages.DepartmentPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentPagingSourceFactory(
    private val vaccineCode: String,
    private val fragment: RegisterDetailFragment,
    private val latitude: Double,
    private val longitude: Double,
) : () -> PagingSource<Int, DepartmentVo> {
    /**
     * Each call returns a new source that reads the current keyword, so a refresh picks up a
     * changed search. A null keyword becomes an empty string.
     */
    override fun invoke(): PagingSource<Int, DepartmentVo> {
        return DepartmentPagingSource(
            App.yueMiaoService,
            vaccineCode,
            fragment.viewModel.searchKeyword().value ?: "",
            latitude,
            longitude
        )
    }

}
