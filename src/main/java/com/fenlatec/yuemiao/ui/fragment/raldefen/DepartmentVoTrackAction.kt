/*
 * Sends a delayed analytics event describing one department product item, including its position
 * in the government subsidies adapter.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductVo
import org.json.JSONObject

class DepartmentVoTrackAction(private val vo: DepartmentProductVo, private val fragment: RaldeFenProductListFragment) : () -> Unit {
    override fun invoke() {
        // ext5 is always 0 here, while the outpatient row version sends a formatted price; ext3 is
        // looked up in the adapter at call time.
        AnalyticsReporter.getInstance()
            .sendDelayed(
                10090,
                JSONObject()
                    .put("ext1", vo.depaCode)
                    .put("ext2", vo.distance)
                    .put("ext3", fragment.governmentSubsidiesAdapter.getItemPosition(vo))
                    .put("ext4", "无")
                    .put("ext5", 0)
                    .put("ext6", vo.name)
            )
    }
}
