/*
 * Supplies the span for the grid's footer item: a fixed two-column width, whatever scope is passed
 * in.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullRowSpanProvider {
    fun fullRowSpan(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }
}
