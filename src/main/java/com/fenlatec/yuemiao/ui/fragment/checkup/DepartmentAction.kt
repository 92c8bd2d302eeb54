/*
 * Works as a click action that navigates to the department checkup destination for the detail's
 * department code.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import app.navigation2.GlobalDirections

/**
 * Department sub-item click action.
 */
internal class DepartmentAction(
    private val vo: PhysicaldetailsVo
) : () -> Unit {
    override fun invoke() {
        // depaCode is read at click time from the vo captured when this action was built.
        AppNavigator.navigateToDirections(
            GlobalDirections.departmentCheckupAction(vo.depaCode)
        )
    }
}
