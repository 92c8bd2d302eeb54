/*
 * This span callback ignores its scope and always returns c_2.a applied to b0_2.a(2).
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import i1.b0_2
import i1.c_2

class ContentTypeBanner : (LazyGridItemSpanScope) -> Any {
    override fun invoke(
        item: LazyGridItemSpanScope
    ): Any {
        return c_2.a(b0_2.a(2))
    }
}
