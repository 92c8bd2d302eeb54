/*
 * Sends a delayed analytics event for one outpatient special row, with its position in the
 * outpatient adapter and its price.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.PriceFormatter
import org.json.JSONObject

class OutpatientRowTrackAction(private val row: DepartmentProductListRow, private val fragment: RaldeFenProductListFragment) : () -> Unit {
    override fun invoke() {
        // The price is divided by 100.0 before formatting to 2 places, so a stored 1999 is passed
        // to PriceFormatter as 19.99.
        AnalyticsReporter.getInstance()
            .sendDelayed(
                10090,
                JSONObject()
                    .put("ext1", row.depaCode)
                    .put("ext2", row.distance)
                    .put("ext3", fragment.outpatientSpecialAdapter.getItemPosition(row))
                    .put("ext4", "无")
                    .put("ext5", PriceFormatter.format(row.price / 100.0, 2))
                    .put("ext6", row.name)
            )
    }
}
