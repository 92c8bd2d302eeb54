/*
 * Toggles a department's favourite state. The current flag value picks either the cancel request
 * or the add request for the department code, and the request runs as a coroutine in the given
 * scope. The flag flips only when the response's deal callback receives true.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlinx.coroutines.launch

/**
 * 切换科室收藏状态的回调
 */
class DepartmentToggleAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val vo: DepartmentVo,
) : (() -> Unit) {

    override fun invoke() {
        if (flag.value) {
            scope.launch {
                val resp = App.yueMiaoService.cancelDepartmentCollect(vo.code)
                resp.deal {
                    // Any other result, such as false or null, leaves the flag as it was, so the
                    // shown state changes only after the server confirms the change.
                    if (it == true) flag.value = false
                }
            }
        } else {
            scope.launch {
                val resp = App.yueMiaoService.addDepartmentCollect(vo.code)
                resp.deal {
                    if (it == true) flag.value = true
                }
            }
        }
    }
}
