/*
 * On tap, logs an EventTracker.trackEvent213 event carrying the department's name and code, then
 * navigates from the fragment by activityType: 1 opens action_global_seckill_detail_fragment and 2
 * opens action_global_random_detail_fragment, each with activity.id as the Long "id".
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SeckillActivity

private class ActivityClickAction(
    private val activity: SeckillActivity,
    private val fragment: DepartmentIndexFragment,
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.getInstance().trackEvent213(
            "推荐活动",
            "了解详情",
            "",
            if (activity.activityType == 1) "secKillDetailFragment" else "lotteryDerailFragment",
            1,
            "",
            "",
            fragment.department.name,
            fragment.department.code,
        )
        // Any other type is still logged, under the lotteryDerailFragment label like type 2, but
        // navigates nowhere.
        when (activity.activityType) {
            1 -> {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_global_seckill_detail_fragment,
                    Bundle().apply { putLong("id", activity.id) },
                )
            }

            2 -> {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_global_random_detail_fragment,
                    Bundle().apply { putLong("id", activity.id) },
                )
            }
        }
    }
}
