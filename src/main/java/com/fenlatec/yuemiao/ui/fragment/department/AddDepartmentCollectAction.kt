/*
 * Asks the server to add a department to the collection by its code, handing the call
 * SetFlagCallback, which sets the shared flag to true only on success.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

import kotlinx.coroutines.CoroutineScope

class AddDepartmentCollectAction(val departmentVo: DepartmentVo, val flag: MutableState<Boolean>) {
    suspend fun run(scope: CoroutineScope) {
        App.api
            .addDepartmentCollect(departmentVo.code)
            .deal(SetFlagCallback(flag))
    }
}
