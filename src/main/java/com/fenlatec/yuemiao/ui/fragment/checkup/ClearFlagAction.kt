/*
 * Callback that resets a shared boolean state to false whenever invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
