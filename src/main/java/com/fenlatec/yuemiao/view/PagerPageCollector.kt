package com.fenlatec.yuemiao.view

import com.fenlatec.yuemiao.network.bean.AdVo
import kotlinx.coroutines.flow.FlowCollector

/** Reports the ad shown on the pager's current page, if that page exists. */
class PagerPageCollector(
    private val ads: List<AdVo>,
    private val onAdShow: (AdVo, Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A page index outside the ads list is ignored, so onAdShow never gets an index it cannot
        // use.
        ads.getOrNull(value)?.let { onAdShow(it, value) }
    }
}
