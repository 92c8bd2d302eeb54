/*
 * Builds a click handler that logs an analytics event and navigates to the order screen through
 * the generated SubDetailFragmentDirections action.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

/**
 * resp is captured when the handler is built, so a click always sends the data held at that
 * moment, together with the package type, subscription id and 1.
 */
internal fun unpurchasedActionClick(
    vo: SubscribeVo,
    resp: BaseResp<Long>,
    fragment: SubDetailFragment
): (View) -> Unit = {
    AnalyticsTracker.getInstance().trackEvent("预约单详情-未购买")
    SubDetailFragmentDirections.actionSubDetailToOrder(
        vo.showServicePackageType,
        vo.subscribe.id,
        resp.data!!,
        1
    ).let(fragment.findNavController()::navigate)
}
