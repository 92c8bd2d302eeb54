/*
 * Click listener that scrolls a ScrollState back to the top, ignoring the clicked view; scrollTo
 * suspends, so it runs in a coroutine launched in the given scope.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** “返回顶部”的点击处理：在给定作用域中把滚动位置滚回 0。 */
@Suppress("unused")
private class ClickHandler(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        scope.launch { scrollState.scrollTo(0) }
    }
}
