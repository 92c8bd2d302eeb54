/*
 * Click handler that toggles a department's collected state: it reads the flag at tap time and
 * launches a coroutine that cancels the collection if the flag is true, or adds it otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.network.bean.DepartmentVo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleCollectAction(
    val scope: CoroutineScope,
    val flag: MutableState<Boolean>,
    val departmentVo: DepartmentVo,
) :
    () -> Unit {
    override operator fun invoke() {
        if (flag.value) {
            // The run reference fits as the launch block because it is a suspend function taking a
            // CoroutineScope.
            scope.launch(block = CancelDepartmentCollectAction(departmentVo, flag)::run)
        } else {
            scope.launch(block = AddDepartmentCollectAction(departmentVo, flag)::run)
        }
    }
}
