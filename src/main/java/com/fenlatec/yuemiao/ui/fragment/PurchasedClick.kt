/*
 * Click handler for an already bought package that records a tracking event and shows the
 * fragment's popup for the package type.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.mitavio.EventTracker

internal class PurchasedClick(
    private val fragment: SubDetailFragment, private val vo: SubscribeVo
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        EventTracker.getInstance().trackEvent268("预约单详情-已购买")
        fragment.showAxbPopup(vo.showServicePackageType)
    }
}
