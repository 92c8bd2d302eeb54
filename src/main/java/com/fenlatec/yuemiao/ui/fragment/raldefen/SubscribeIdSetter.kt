/*
 * Callback that stores each received id string in the shared state.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

internal class SubscribeIdSetter(
    private val data: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        data.value = p1
    }
}
