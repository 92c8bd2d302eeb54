/*
 * Builds a height modifier for a pager from the page it shows at the moment of the call.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState

class PagerHeightModifier(private val pagerState: PagerState) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // the first page gets a fixed height, the others wrap their content
        val page = pagerState.currentPage
        // Page 0 is fixed at 82 dp, and every other page wraps its content, so the height differs
        // between page 0 and the rest.
        return if (page == 0) {
            modifier.height(82.dp)
        } else {
            modifier.wrapContentHeight()
        }
    }
}
