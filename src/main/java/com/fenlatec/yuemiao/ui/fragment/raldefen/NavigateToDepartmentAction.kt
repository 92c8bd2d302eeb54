/*
 * Navigates from the register detail to the department screen, passing the department code from
 * the stored detail.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail

class NavigateToDepartmentAction(
    private val fragment: InspectionRegisterDetailFragment,
    private val state: MutableState<InspectionRegisterDetail>
) : () -> Unit {
    override fun invoke() {
        val directions = InspectionRegisterDetailDirections.actionToDepartment(
            RegisterDetailHolder.detail(state).depaCode
        )
        // NavController throws if the current destination does not define this action.
        fragment.findNavController().navigate(directions)
    }
}
