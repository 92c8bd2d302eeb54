/*
 * Click action for a department product row: logs the 两癌筛查 event, then navigates to the check-up
 * detail screen with the row's id, captured when the action was created.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class DepartmentNavigationAction(
    private val row: DepartmentProductListRow,
    private val fragment: InspectionSubDetailFragment
) :() -> Unit {
    override fun invoke() {
        AnalyticsTracker.getInstance().trackEvent("两癌筛查")
        fragment.findNavController().navigate(
            InspectionSubDetailFragmentDirections.actionToCheckUpDetail(row.id)
        )
    }
}
