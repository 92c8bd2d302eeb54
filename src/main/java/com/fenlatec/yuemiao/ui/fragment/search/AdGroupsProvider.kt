/*
 * Splits a search result's small ads into pager pages, one list per page.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HomeSearchResult

class AdGroupsProvider(
    private val result: HomeSearchResult
) : () -> List<List<AdVo>> {

    override fun invoke(): List<List<AdVo>> {
        // Six ads give pages of four and two; ads past the eighth are dropped; four or fewer make
        // one page.
        return if (result.homeSearchSmallAds.size > 4) listOf(
            result.homeSearchSmallAds.take(4),
            result.homeSearchSmallAds.drop(4).take(4),
        ) else {
            listOf(
                result.homeSearchSmallAds.take(8),
            )
        }
    }
}
