/*
 * Handles a tap on a department product row by reporting an analytics event, then navigating to
 * that row's check-up detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

class NavigateToProductAction(
    private val row: DepartmentProductListRow,
    private val fragment: InspectionSubDetailFragment
) : () -> Unit {
    override fun invoke() {
        // Reported before navigating, so the event is sent even if navigation throws.
        AnalyticsReporter.getInstance().reportEvent274("两癌筛查")
        val navDirections = InspectionSubDetailDirections.toCheckUpDetail(row.id)
        fragment.findNavController().navigate(navDirections)
    }
}
