/*
 * Click handler that navigates to the department index screen through a global action. It passes
 * the department code, which is read from the state when the click happens rather than when the
 * handler is created.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation2.GlobalDirections

class NavigateToDepartmentAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        val action = GlobalDirections.departmentIndexAction(state.value.depaCode)
        fragment.findNavController().navigate(action)
    }
}
