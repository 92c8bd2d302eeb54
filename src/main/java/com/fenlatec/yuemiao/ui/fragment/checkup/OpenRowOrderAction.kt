/*
 * Click action for a department product row. It reports the same analytics event as the other
 * check-up clicks and then opens the product detail screen with the row's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import app.util.AnalyticsReporter

/** 上报埋点后打开关联体检产品页的导航动作。 */
@Suppress("unused")
private class OpenRowOrderAction(
    private val row: DepartmentProductListRow,
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    override fun invoke() = openRowOrder()

    private fun openRowOrder() {
        AnalyticsReporter.getInstance().reportEvent274("体检")
        // This is the same destination as the status-checked product click, but with no status
        // check here.
        val action = CheckUpSubDetailFragmentDirections.actionToCheckUpDetail(row.id)
        fragment.findNavController().navigate(action)
    }
}
