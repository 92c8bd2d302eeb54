/*
 * Singleton producer that returns a fresh LazyListState, starting at index 0, on every call.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function0

internal object ListStateFactory : Function0<LazyListState> {
    override fun invoke(): LazyListState = LazyListState()
}
