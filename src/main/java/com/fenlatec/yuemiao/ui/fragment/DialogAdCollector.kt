/*
 * Tracks and shows the first ad of each emitted list as a verify-success popup, and ignores empty
 * emissions.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdPopupHelper
import kotlinx.coroutines.flow.FlowCollector

internal class DialogAdCollector(
    private val fragment: SubDetailFragment
) : FlowCollector<List<AdVo>> {
    
    override suspend fun emit(value: List<AdVo>) {
        if (value.isEmpty()) return
        
        // Ads after the first in the list are never shown.
        val vo = value[0]
        fragment.trackAdDetailViewStatic(vo)
        AdPopupHelper.Builder(fragment).setAd(vo)
            .setOnAdClick(VerifySuccessPopupCallback(fragment, vo)).show()
    }
}
