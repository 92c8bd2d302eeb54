/*
 * Builds a click handler that logs an analytics event, then calls showAxbPopup with the
 * subscription's showServicePackageType.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal fun purchasedActionClick(fragment: SubDetailFragment, vo: SubscribeVo): (View) -> Unit = {
    AnalyticsTracker.getInstance().trackEvent("预约单详情-已购买")
    fragment.showAxbPopup(vo.showServicePackageType)
}
