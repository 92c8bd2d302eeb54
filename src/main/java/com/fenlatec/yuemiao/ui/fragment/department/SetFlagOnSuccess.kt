/*
 * Suspending call that adds a department to the collection by its code. SetFlagOnSuccess2 sets the
 * shared flag only on a true result.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

internal suspend fun addCollect(
    vo: DepartmentVo,
    flag: MutableState<Boolean>,
) {
    App.apiService()
        .addDepartmentCollect(vo.code)
        .deal(SetFlagOnSuccess2(flag))

}
