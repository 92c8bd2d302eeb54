/*
 * Click callback that flips the expanded state. TextEllipsisListener reads this state to skip its
 * check while the text is expanded.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

private class ToggleExpandedAction(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
