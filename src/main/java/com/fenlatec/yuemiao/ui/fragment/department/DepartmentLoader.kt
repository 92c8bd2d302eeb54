/*
 * Supplies a `produceState` with the department. It reuses `viewModel.departmentVo` when its code
 * matches `paramViewModel.code`, and otherwise fetches the detail for that code.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentLoader(
    private val fragment: DepartmentServiceFragment
) {
    suspend fun ProduceStateScope<DepartmentVo>.invoke() {
        if (fragment.viewModel.departmentVo.code == fragment.paramViewModel.code) {
            this.value = fragment.viewModel.departmentVo
        } else {
            val it = App.api.departmentDetail(fragment.paramViewModel.code).let { response ->
                if (response.ok && response.data != null) {
                    val data = response.data
                    data
                } else {
                    null
                }
            }
            // A failed response or missing data falls back to a default `DepartmentVo`, so every
            // fetch sets a value.
            this.value = it ?: DepartmentVo()
        }
    }
}
