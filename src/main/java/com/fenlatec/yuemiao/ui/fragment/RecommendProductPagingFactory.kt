/*
 * Creates a new DepartmentVaccinePagingSource on each invoke. Unlike DepartmentPagingFactory, it
 * reads the region from successViewModelOf(fragment) and falls back to an empty string when that
 * region is null.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import app.ui.fragment.DepartmentVaccinePagingSource

/** Factory for recommend products paging source */
internal class RecommendProductPagingFactory(private val vaccCode: String, private val fragment: RegisterSuccessFragment) : () -> t5.k0_2<Int, RecommendProductVo> {
    override fun invoke(): t5.k0_2<Int, RecommendProductVo> = DepartmentVaccinePagingSource(App.yueMiaoService, vaccCode, RegisterSuccessFragment.successViewModelOf(fragment).regionFlow.f() ?: "")
}
