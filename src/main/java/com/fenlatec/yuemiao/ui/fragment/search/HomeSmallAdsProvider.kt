/*
 * Builds pager pages from a result's small ads, with at most four ads per page and at most two
 * pages.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.network.bean.HomeSearchResult

/**
 * Splits the small ads of a search result into pager pages.
 */
internal class HomeSmallAdsProvider(
    private val result: HomeSearchResult
) : Function0<List<List<com.fenlatec.yuemiao.network.bean.AdVo>>> {
    override fun invoke(): List<List<com.fenlatec.yuemiao.network.bean.AdVo>> {
        val adsSize = result.homeSearchSmallAds.size
        // For example, 7 ads give pages of 4 and 3, 10 ads give 4 and 4 with the last two left
        // out, and 3 ads give a single page.
        return if (adsSize > 4) {
            listOf(result.homeSearchSmallAds.take(4), result.homeSearchSmallAds.drop(4).take(4))
        } else {
            // Zero ads yield one empty page, so the returned list always has at least one page.
            listOf(result.homeSearchSmallAds.take(8))
        }
    }
}
