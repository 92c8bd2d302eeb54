/*
 * Wraps a deferred action that posts event 10090 for one government-subsidy product; the companion
 * invoke captures the product record and the fragment, and the JSON payload is built only when the
 * action runs.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.DepartmentProductVo
import org.json.JSONObject

data class GovernmentSubsidyReport(
    val reportSubsidy: () -> Unit
) {
    companion object Delegate {
        operator fun invoke(
            vo: DepartmentProductVo,
            fragment: RaldeFenProductListFragment
        ) = GovernmentSubsidyReport {
            EventTracker.instance.postEvent(
                10090,
                JSONObject().apply {
                    put("ext1", vo.depaCode)
                    put("ext2", vo.distance)
                    // The position is looked up in the fragment's adapter when the action runs, so
                    // it reflects the adapter's list at that moment.
                    put("ext3", fragment.governmentSubsidiesAdapter.getItemPosition(vo))
                    put("ext4", "无")
                    // Slot ext5 is always 0 here, while the outpatient report fills it with a
                    // formatted price.
                    put("ext5", 0)
                    put("ext6", vo.name)
                }
            )
        }
    }
}
