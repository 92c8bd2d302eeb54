/*
 * Suspending call that cancels a department's collection by its code. ResetFlagOnSuccess1 clears
 * the shared flag only when the result is true.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

internal suspend fun cancelCollect(
    vo: DepartmentVo,
    flag: MutableState<Boolean>,
) {
    App.apiService()
        .cancelDepartmentCollect(vo.code)
        .deal(ResetFlagOnSuccess1(flag))

}
