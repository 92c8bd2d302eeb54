/*
 * Serves as a click listener that moves the given ScrollState back to the top.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopClickAction(
    private val scope: CoroutineScope,
    private val helper: ScrollState,
) : (View) -> Unit {
    fun scrollToTop(view: View) {
        // scrollTo is a suspend function, so it must run in a coroutine; the jump happens without
        // animation.
        scope.launch {
            helper.scrollTo(0)
        }
    }

    override fun invoke(view: View) {
        scrollToTop(view)
    }
}
