/*
 * Coroutine body that stores the tab index in the shared selected state. The scope argument goes
 * unused.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TabSelectionSuspend(
    private val index: Int,
    private val selectedState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        selectedState.value = index
    }
}
