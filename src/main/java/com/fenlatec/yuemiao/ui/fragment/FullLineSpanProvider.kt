/*
 * Staggered-grid span callback that makes every item span the full line, ignoring its position.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

internal object FullLineSpanProvider : (Int) -> StaggeredGridItemSpan {
    override fun invoke(position: Int): StaggeredGridItemSpan {
        return StaggeredGridItemSpan.FullLine
    }
}
