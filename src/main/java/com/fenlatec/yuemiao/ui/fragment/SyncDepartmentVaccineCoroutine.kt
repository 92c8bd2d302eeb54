/*
 * Marks the department vaccine's depaVaccId as syncing in the view model, then suspends on the
 * sync request.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.DepartmentVo

// 记录所选科室疫苗并请求接口
suspend fun syncDepartmentVaccine(
    fragment: VaccineProductListFragment,
    vo: DepartmentVo,
) {
    fragment.viewModelAccess.markSyncing(vo.depaVaccId)
    YueMiaoNetwork.getService().syncDepartmentVaccineSort(vo.depaVaccId)
}
