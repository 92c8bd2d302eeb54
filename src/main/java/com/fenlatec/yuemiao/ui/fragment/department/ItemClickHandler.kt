/*
 * Click callback for a department card that toggles its collected state on the server: the flag's
 * current value decides whether the add or the cancel request runs, each in its own coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemClickHandler(
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>,
    private val vo: DepartmentVo
) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }

    fun onItemClick() {
        if (readFlag(flag)) {
            scope.launch {
                itemSelectRequest(vo, flag)
            }
        } else {
            scope.launch {
                itemDeselectRequest(vo, flag)
            }
        }
    }
}
