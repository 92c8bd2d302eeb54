/*
 * Stores each new input string in the given state, replacing the previous value.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

/**
 * 将 Compose 文本输入的变化写入 MutableState 的回调。
 */
class TextChangeCallback(
    private val text: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        text.value = it
    }
}
