/*
 * Click listener that launches ScrollResetCoroutine in the given scope, so the click returns at
 * once while scrolling to the top.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopClickListener(
    private val scope: CoroutineScope,
    private val state: ScrollState
) : (View) -> Unit {
    override fun invoke(p1: View) {
        scope.launch {
            ScrollResetCoroutine(state)
        }
    }
}
