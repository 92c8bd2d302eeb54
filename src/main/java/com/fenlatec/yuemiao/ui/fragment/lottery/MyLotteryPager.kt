/*
 * Feeds entries from myListVaccineLottery into Paging, sending only the page number on each load;
 * with no constructor state, every instance requests the same list.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.MyLotteryItem
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.ui.fragment.wiki.OffsetPagingSource
import network.ApiClient

class MyLotteryPager : OffsetPagingSource<MyLotteryItem>() {
    override suspend fun loadPage(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): BaseResp<Pagination<MyLotteryItem>> {
        // params, including its load size, is ignored here.
        return ApiClient.api.myListVaccineLottery(page)
    }
}
