/*
 * Click handler for a department product row. It sets the analytics event source, then opens the
 * check-up detail screen with the row's id, the same destination NavigateToAvailableProductAction
 * uses.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

class NavigateToProductAction(
    private val row: DepartmentProductListRow,
    private val fragment: CheckUpSubDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().setEventSource("体检")

        val action = CheckUpFragmentDirections.toCheckUpDetail(row.id)
        fragment.findNavController().navigate(action)
    }
}
