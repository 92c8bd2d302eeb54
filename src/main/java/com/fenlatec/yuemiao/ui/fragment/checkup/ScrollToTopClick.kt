/*
 * View click listener that scrolls a Compose scroll state back to the top.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTopClick(
    private val scope: CoroutineScope,
    private val state: ScrollState
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // scrollTo is a suspend call, so it is launched in the supplied scope instead of running
        // in the click callback.
        scope.launch { state.scrollTo(0) }
    }
}
