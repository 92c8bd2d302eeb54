/*
 * Wraps a deferred action that posts event 10090 for one outpatient product row; the companion
 * invoke captures the row and the fragment, and the payload is built only when the action runs.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import org.json.JSONObject

data class OutpatientProductReport(
    val reportOutpatient: () -> Unit
) {
    companion object Delegate {
        operator fun invoke(
            row: DepartmentProductListRow,
            fragment: RaldeFenProductListFragment
        ) = OutpatientProductReport {
            EventTracker.instance.postEvent(
                10090,
                JSONObject().apply {
                    put("ext1", row.depaCode)
                    put("ext2", row.distance)
                    // The position comes from the outpatient adapter at run time, so it matches
                    // that adapter's list when the action fires.
                    put("ext3", fragment.outpatientSpecialAdapter.getItemPosition(row))
                    put("ext4", "无")
                    // The price is divided by 100.0 before formatting with 2, so a price of 1999
                    // becomes 19.99 before formatPrice runs.
                    put("ext5", (row.price / 100.0).formatPrice(2))
                    put("ext6", row.name)
                }
            )
        }
    }
}
