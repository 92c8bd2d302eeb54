/*
 * When invoked, opens the department index for the department code held in the shared checkup
 * state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation2.GlobalDirections

class OpenDepartmentAction(
    private val fragment: CheckUpSubDetailFragment,
    private val holder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    fun openDepartment() {
        // depaCode is read when the action runs, not when it is built, so it follows state
        // updates.
        fragment.findNavController().navigate(
            GlobalDirections.departmentIndexAction(holder.value.depaCode),
        )
    }

    override fun invoke() {
        openDepartment()
    }
}
