/*
 * Paging factory whose every call builds a new LotteryWinPagingSource for the fragment's current
 * lotteryDetail.id.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import app.lottery.LotteryWinPagingSource

class LotteryWinItemsFactory(private val fragment: LotteryDerailFragment) :
    () -> PagingSource<Int, LotteryWinItem> {
    override fun invoke(): PagingSource<Int, LotteryWinItem> {
        // Paging needs a fresh source after each invalidation, so no instance is cached here.
        return LotteryWinPagingSource(
            fragment.lotteryDetail.id
        )
    }
}
