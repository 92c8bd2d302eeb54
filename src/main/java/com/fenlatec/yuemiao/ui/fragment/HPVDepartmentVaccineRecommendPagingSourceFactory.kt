/*
 * Builds a new department paging source for one vaccine on every call. The region and the latitude
 * and longitude references are read at call time, so coordinates set after construction reach each
 * new source.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlin.jvm.internal.Ref
import app.network.YueMiaoNetwork

class HPVDepartmentVaccineRecommendPagingSourceFactory(
    private val vaccineCode: String,
    private  val latitude: Ref.ObjectRef<Double>,
    private val longitude: Ref.ObjectRef<Double>
) : () -> PagingSource<Int, DepartmentVo> {
    override fun invoke(): PagingSource<Int, DepartmentVo> {
        val pagingSource = HPVDepartmentVaccineRecommendPagingSource(
            YueMiaoNetwork.getService(),
            vaccCode = vaccineCode,
            regionCode = RegionViewModel.getInstance().regionCode,
            latitude = latitude.element,
            longitude = longitude.element
        )
        return pagingSource
    }
}
