/*
 * Creates a new DepartmentPagingSource on each invoke from the service, vaccCode, the home view
 * model's region and latitude.a and longitude.a as read at that moment. A null region is sent as
 * an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import app.ui.fragment.DepartmentPagingSource

/** Factory for department paging source */
internal class DepartmentPagingFactory(
    private val vaccCode: String,
    private val fragment: RegisterSuccessFragment,
    private val latitude: pn.b0_2,
    private val longitude: pn.b0_2
) : () -> t5.k0_2<Int, DepartmentVo> {
    override fun invoke(): t5.k0_2<Int, DepartmentVo> = DepartmentPagingSource(
        App.yueMiaoService,
        vaccCode,
        fragment.homeViewModel.regionFlow.f() ?: "",
        latitude.a,
        longitude.a
    )
}
