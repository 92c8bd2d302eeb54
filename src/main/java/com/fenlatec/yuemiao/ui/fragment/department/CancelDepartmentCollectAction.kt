/*
 * Asks the server to remove a department from the collection by its code, handing the call
 * ResetFlagCallback, which clears the shared flag only on success.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

import kotlinx.coroutines.CoroutineScope

class CancelDepartmentCollectAction(val departmentVo: DepartmentVo, val flag: MutableState<Boolean>) {
    suspend fun run(scope: CoroutineScope) {
        App.api
            .cancelDepartmentCollect(departmentVo.code)
            .deal(ResetFlagCallback(flag))
    }
}
