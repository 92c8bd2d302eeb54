/*
 * Builds a new department paging source on every call from the shared API service, the vaccine
 * code, the current region code and the latitude and longitude cells.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import app.ui.fragment.DepartmentPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlin.jvm.internal.Ref

/**
 * Because latitude and longitude are Ref cells, values written into them after construction reach
 * every source created later. A region code that is still unset is passed as an empty string.
 */
class DepartmentPagerFactory(
    private val vaccineCode: String,
    private val fragment: RegisterDetailFragment,
    private val latitude: Ref.DoubleRef,
    private val longitude: Ref.DoubleRef
) : () -> PagingSource<Int, DepartmentVo> {

    // The coordinates are read each time a new paging source is created.
    override fun invoke(): PagingSource<Int, DepartmentVo> =
        DepartmentPagingSource(
            App.apiService,
            vaccineCode,
            com.fenlatec.yuemiao.viewmodel.RegionViewModel.getInstance().regionCodeLiveData.value ?: "",
            latitude.element,
            longitude.element
        )
}
