/*
 * Flips the expanded state on each call, so false becomes true and true becomes false.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

/**
 * 展开/收起文本的点击回调。
 */
class ToggleExpandAction(
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = expanded.value.not()
    }
}
