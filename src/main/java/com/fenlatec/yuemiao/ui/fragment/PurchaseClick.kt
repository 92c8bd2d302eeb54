/*
 * Click handler for a package not yet bought. It records a tracking event, then navigates to
 * payment through the generated directions with the package type, the subscription id, the price
 * from LoadPrice's response and a fixed 1.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.mitavio.EventTracker

internal class PurchaseClick(
    private val vo: SubscribeVo,
    private val resp: BaseResp<Long>,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        EventTracker.getInstance().trackEvent268("预约单详情-未购买")
        // The cast needs resp.data to be non-null, which LoadPrice checks before building this
        // handler; a null value would throw here.
        fragment.findNavController().navigate(
            SubDetailFragmentDirections.toPayment(
                vo.showServicePackageType,
                (vo.subscribe.id),
                (resp.data as Long),
                1
            )
        )
    }
}
