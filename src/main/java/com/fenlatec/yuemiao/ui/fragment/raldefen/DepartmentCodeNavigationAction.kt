/*
 * Click action that navigates to the global department index destination, passing the department
 * code read from the shared booking state at click time rather than at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation2.GlobalDirections

internal class DepartmentCodeNavigationAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            GlobalDirections.departmentIndexAction(
                state.value.depaCode
            )
        )
    }
}
