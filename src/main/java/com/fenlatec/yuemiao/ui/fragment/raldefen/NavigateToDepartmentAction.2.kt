/*
 * Navigates from the fragment to the department index screen, passing the department code from the
 * subscription state.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation2.GlobalDirections

class NavigateToDepartmentAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
) : () -> Unit {
    override fun invoke() {
        // depaCode is read when the action runs, not when it is created.
        fragment.findNavController().navigate(
            GlobalDirections.departmentIndexAction(state.readSubscribe().depaCode)
        )
    }
}
