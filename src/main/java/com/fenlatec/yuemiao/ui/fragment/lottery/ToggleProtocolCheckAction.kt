/*
 * Toggles the agreement checkbox state and logs the acceptance to the server whenever the toggle
 * turns it on.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 切换协议勾选
internal class ToggleProtocolCheckAction(
    private val scope: CoroutineScope,
    private val checkedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeExpanded(checkedState, !readExpanded(checkedState))
        // Turning it off sends no request.
        if (readExpanded(checkedState)) {
            scope.launch { submitProtocolLog() }
        }
    }
}
