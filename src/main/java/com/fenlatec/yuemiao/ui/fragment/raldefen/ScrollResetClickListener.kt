/*
 * Click handler that jumps the scroll position back to the top without animation.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollResetClickListener(
    private val scope: CoroutineScope,
    private val state: ScrollState
) : (View) -> Unit {

    override fun invoke(view: View) {
        // scrollTo suspends, so it is launched in the given scope.
        scope.launch {
            state.scrollTo(0)
        }
    }
}
