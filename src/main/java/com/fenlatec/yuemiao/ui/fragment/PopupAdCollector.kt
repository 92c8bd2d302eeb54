/*
 * Turns the first ad of each non-empty list into a centre popup built by AdPopupHelper.
 * trackAdClick is called first, and AdPopupClickAction handles taps. Empty lists show nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdPopupHelper
import kotlinx.coroutines.flow.FlowCollector

class PopupAdCollector(
    private val fragment: SubDetailFragment
) : FlowCollector<List<AdVo>> {
    override suspend fun emit(value: List<AdVo>) {
        if (value.isEmpty()) return
        val adVo = value.first()
        fragment.trackAdClick(adVo)
        AdPopupHelper.Builder(fragment)
            .setAd(adVo)
            .onClick(AdPopupClickAction(fragment, adVo))
            .show()
    }
}
