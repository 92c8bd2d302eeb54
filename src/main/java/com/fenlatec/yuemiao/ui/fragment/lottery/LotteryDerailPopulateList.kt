/*
 * Lazy-list builder that adds one row per paged LotteryWinItem, each drawn by
 * LotteryWinItemContent.itemContent. Passing null as the key function leaves rows on the list's
 * default position-based keys.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import app.lottery.LotteryDerailComposables as LotteryWinItemContent

class LotteryDerailPopulateList(
    private val items: LazyPagingItems<LotteryWinItem>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.items(items, null, LotteryWinItemContent.itemContent)
    }
}
