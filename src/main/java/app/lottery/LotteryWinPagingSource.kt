/*
 * Pages through the winners of one lottery by requesting each page number from the app API.
 */
package app.lottery

import androidx.paging.PagingSource
import app.wiki.OffsetPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import com.fenlatec.yuemiao.network.bean.Pagination

/**
 * lotteryId is fixed for the source's life, so a different lottery needs a new instance.
 */
class LotteryWinPagingSource(val lotteryId: Long) : OffsetPagingSource<LotteryWinItem>() {
    override suspend fun loadPage(page: Int, params: androidx.paging.PagingSource.LoadParams<Int>): BaseResp<Pagination<LotteryWinItem>> {
        // Only lotteryId and the page number go into the request.
        return App.getApi().getVaccineLotteryWinList(lotteryId, page)
    }
}
