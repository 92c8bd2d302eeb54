/*
 * Click handler that records an analytics event, then navigates to payment with the package type,
 * subscription id and loaded price.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class UnpurchasedClickListener(
    private val vo: SubscribeVo,
    private val resp: BaseResp<Long>,
    private val fragment: SubDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        StatsReporter.getInstance().reportEvent("预约单详情-未购买")
        val action = SubscribeDirections.toPayment(
            vo.showServicePackageType,
            vo.subscribe.id,
            resp.data!!,
            1,
        )
        fragment.findNavController().navigate(action)
    }
}
