/*
 * Toggles a department's collected state. When selected is true it asks the API to cancel the
 * collection for vo.code, otherwise to add it.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DepartmentSelectAction(
    private val scope: CoroutineScope,
    private val selected: MutableState<Boolean>,
    private val vo: DepartmentVo
) : () -> Unit {
    override fun invoke() {
        if (selected.value) {
            scope.launch {
                // selected flips only when deal's callback gets true, so it keeps its old value
                // until then.
                App.apiService.cancelDepartmentCollect(vo.code).deal {
                    if (it) {
                        selected.value = false
                    }
                }
            }
        } else scope.launch {
            App.apiService.addDepartmentCollect(vo.code).deal {
                if (it) {
                    selected.value = true
                }
            }
        }
    }
}
