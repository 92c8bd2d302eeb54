/*
 * Suspends until the scroll state jumps, without animation, to offset 0.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollResetCoroutine(state: ScrollState) {
    state.scrollTo(0)
}
