/*
 * Click handler for an already-purchased package: it reports an analytics event, then calls the
 * fragment's showAxbPopup with the subscription's package type.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private class PurchasedClickListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent268("预约单详情-已购买")
        fragment.showAxbPopup(vo.showServicePackageType)
    }
}
