/*
 * Click handler for the not-yet-purchased package card: it reports an analytics event, then
 * navigates from the detail fragment to the service-package screen.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal class BuyPackageClickListener(
    private val vo: SubscribeVo,
    private val resp: BaseResp<Long>,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent268("预约单详情-未购买")
        // The price comes from the response captured when the listener was built, not fetched
        // again on click, and the last argument is always 1.
        val directions =
            SubDetailFragmentDirections.actions.actionToServicePackage(
                vo.showServicePackageType,
                vo.subscribe.id,
                resp.data,
                1
            )
        fragment.findNavController()
            .navigate(directions)
    }
}
