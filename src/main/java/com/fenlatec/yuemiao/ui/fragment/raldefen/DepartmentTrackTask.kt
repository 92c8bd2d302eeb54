/*
 * Reports event 10090 for one department product when invoked, sending its code, distance, name,
 * its position in governmentSubsidiesAdapter and two fixed values.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductVo
import org.json.JSONObject

class DepartmentTrackTask(
    private val vo: DepartmentProductVo,
    private val fragment: RaldeFenProductListFragment
) : () -> Unit {
    override fun invoke() {
        StatsReporter.getInstance().apply {
            postEvent(
                10090,
                JSONObject().apply {
                    put("ext1", vo.depaCode)
                    put("ext2", vo.distance)
                    // The position is looked up when the task runs, so it reflects the adapter's
                    // contents at that moment.
                    put("ext3", fragment.governmentSubsidiesAdapter.getItemPosition(vo))
                    put("ext4", "无")
                    put("ext5", 0)
                    put("ext6", vo.name)
                }
            )
        }
    }

}
