/*
 * Each call yields a new Compose mutable state, starting at zero.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TabIndexStateFactory : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
