/*
 * Click handler for a recommended activity. It reports an analytics click whose destination name
 * depends on activityType, then navigates with the activity id passed as the Long argument "id".
 * The analytics step reports every type other than 1 under the lottery page name.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SeckillActivity

class SeckillActivityClickAction(
    private val item: SeckillActivity,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    override fun invoke() {
        val department = fragment.department
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "推荐活动",
            "了解详情",
            "",
            when (item.activityType) {
                1 -> "secKillDetailFragment"
                else -> "lotteryDerailFragment"
            }, 1,
            "", "", department.name,
            department.code
        )
        // Only types 1 and 2 navigate. Any other type is reported but leaves the screen unchanged.
        // For example, type 2 with id 5 opens lotteryDerailFragment with id=5.
        when (item.activityType) {
            1 -> {
                fragment.findNavController().navigate(R.id.secKillDetailFragment, Bundle().apply {
                    putLong("id", item.id)
                })
            }
            2 -> {
                fragment.findNavController().navigate(R.id.lotteryDerailFragment, Bundle().apply {
                    putLong("id", item.id)
                })
            }
        }
    }
}
