/*
 * Turns hiding a Compose modal bottom sheet into a plain no-argument callback.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheet(private val scope: CoroutineScope, private val state: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // hide suspends, so a plain callback has to launch it in a coroutine.
        scope.launch {
            state.hide()
        }
    }
}
