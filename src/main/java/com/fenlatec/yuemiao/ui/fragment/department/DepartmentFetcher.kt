/*
 * Fills a produceState collector with the department named by the fragment's parameter code.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.ProduceStateScope

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentFetcher(private val fragment: DepartmentServiceFragment) {
    suspend operator fun invoke(collector: ProduceStateScope<DepartmentVo>) {
        // The view model's cached department is reused when its code matches. Otherwise the detail
        // is fetched, and a failed reply or null data falls back to an empty DepartmentVo.
        if (fragment.viewModel.departmentVo.code != fragment.paramViewModel.code) {
            collector.value = App.apiService.departmentDetail(fragment.paramViewModel.code)
                .takeIf { it.ok && it.data != null }
                ?.data
                ?: DepartmentVo()
        } else {
            collector.value = fragment.viewModel.departmentVo
        }
    }
}
