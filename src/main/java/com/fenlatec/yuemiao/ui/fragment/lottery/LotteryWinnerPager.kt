/*
 * Feeds the winners of a single lottery into Paging: each requested page number is sent to the
 * win-list endpoint together with the fixed lotteryId.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.ui.fragment.wiki.OffsetPagingSource
import network.ApiClient

class LotteryWinnerPager(private val lotteryId: Long) : OffsetPagingSource<LotteryWinItem>() {
    override suspend fun loadPage(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): BaseResp<Pagination<LotteryWinItem>> {
        // params is not consulted; only page selects the slice that is returned.
        return ApiClient.api.getVaccineLotteryWinList(lotteryId, page)
    }
}
