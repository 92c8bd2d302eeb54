/*
 * Result callback for the cancel request: a true result marks the department not collected, while
 * false leaves the flag as is.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

internal class ResetFlagOnSuccess1(
    private val flag: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            flag.value = false
        }
    }
}
