/*
 * Pages through the current user's lottery entries by requesting each page number from the app
 * API.
 */
package app.lottery

import androidx.paging.PagingSource
import app.wiki.OffsetPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.MyLotteryItem
import com.fenlatec.yuemiao.network.bean.Pagination

class MyLotteryPagingSource : OffsetPagingSource<MyLotteryItem>() {
    override suspend fun loadPage(page: Int, params: androidx.paging.PagingSource.LoadParams<Int>): BaseResp<Pagination<MyLotteryItem>> {
        // The request carries only the page number.
        return App.getApi().myListVaccineLottery(page)
    }
}
