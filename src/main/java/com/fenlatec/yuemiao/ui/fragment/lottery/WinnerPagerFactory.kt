/*
 * Gives Paging a new LotteryWinnerPager on each call, reading the fragment's current lottery id
 * each time a source is created.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.LotteryWinItem

class WinnerPagerFactory(private val fragment: LotteryDerailFragment) :
    () -> PagingSource<Int, LotteryWinItem> {
    override fun invoke(): PagingSource<Int, LotteryWinItem> {
        return LotteryWinnerPager(fragment.lotteryDetail.id)
    }
}
