/*
 * Creates a new mutable Int state starting at 0 on each invocation.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IntStateInitializer : Function0<MutableState<Int>> {
    override fun invoke() = mutableStateOf(0)
}
