/*
 * Reports whether a lazy list is scrolled fully to the top.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function0

internal class ListAtTopChecker(
    private val listState: LazyListState,
) : Function0<Boolean> {
    /**
     * Index 0 with offset 12 still returns false.
     */
    override fun invoke(): Boolean =
        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}
