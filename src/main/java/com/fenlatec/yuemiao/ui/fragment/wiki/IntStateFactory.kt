/*
 * Supplies a fresh Compose integer state starting at zero on every call, via one shared instance.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class IntStateFactory : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)

    companion object {
        val factory = IntStateFactory()
    }
}
