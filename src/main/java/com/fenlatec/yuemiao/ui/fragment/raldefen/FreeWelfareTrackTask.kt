/*
 * Reports event 10090 for one product list row when invoked, with the same six ext fields as the
 * department task but read from a DepartmentProductListRow.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import org.json.JSONObject

class FreeWelfareTrackTask(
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
                    // The row is located in governmentSubsidiesAdapter, not
                    // outpatientSpecialAdapter, at the moment the task runs.
                    put("ext3", fragment.governmentSubsidiesAdapter.getItemPosition(row))
                    put("ext4", "无")
                    put("ext5", 0)
                    put("ext6", row.name)
                }
            )
        }
    }

}
