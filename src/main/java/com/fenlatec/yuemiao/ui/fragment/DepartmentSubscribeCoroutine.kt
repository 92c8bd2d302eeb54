/*
 * Stores the department's depaVaccId in the view model, then sends the same id to
 * syncDepartmentVaccineSort. It must run inside a coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

suspend fun subscribeDepartment(fragment: VaccineProductListFragment, vo: DepartmentVo) {
    fragment.viewModel.updateDepaVaccId(vo.depaVaccId)
    val resp = App.api.syncDepartmentVaccineSort(vo.depaVaccId)
}
