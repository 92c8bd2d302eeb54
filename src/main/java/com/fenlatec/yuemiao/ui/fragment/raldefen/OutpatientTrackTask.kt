/*
 * Reports event 10090 for a row when invoked. The row's position comes from
 * outpatientSpecialAdapter, and unlike the other two track tasks it sends the row's price in ext5.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import org.json.JSONObject

class OutpatientTrackTask(
    private val row: DepartmentProductListRow,
    private val fragment: RaldeFenProductListFragment
) : () -> Unit {
    override fun invoke() {
        StatsReporter.getInstance().apply {
            postEvent(
                10090,
                JSONObject().apply {
                    put("ext1", row.depaCode)
                    put("ext2", row.distance)
                    put("ext3", fragment.outpatientSpecialAdapter.getItemPosition(row))
                    put("ext4", "无")
                    // Dividing by 100.00 turns the stored price into a Double before formatting
                    // with 2, so 1999 becomes 19.99.
                    put("ext5", (row.price / 100.00).formatPrice(2))
                    put("ext6", row.name)
                }
            )
        }
    }

}
