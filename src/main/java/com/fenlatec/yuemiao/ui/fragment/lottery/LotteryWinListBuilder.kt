/*
 * Wraps the paged lottery win items as a LazyListScope lambda. A lazy list can take it as content,
 * and each invoke applies LotteryWinList to that scope.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.lazy.LazyListScope
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems

internal class LotteryWinListBuilder(
    private val items: YueMiaoLazyPagingItems<LotteryWinItem>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.LotteryWinList(items)
    }
}
