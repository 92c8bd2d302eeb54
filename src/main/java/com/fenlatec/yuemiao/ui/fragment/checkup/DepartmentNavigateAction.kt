/*
 * Click action that opens the department index screen through the global directions. It passes the
 * department code, which is read from state when the click happens, not when the action is built.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation2.GlobalDirections

/** 进入关联医院页的导航动作。 */
@Suppress("unused")
private class DepartmentNavigateAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() = navigateToDepartment()

    private fun navigateToDepartment() {
        // Navigation goes through the fragment's own NavController, so the fragment must still be
        // attached.
        fragment.findNavController().navigate(
            GlobalDirections.departmentIndexAction(
                state.value.depaCode,
            )
        )
    }
}
