/*
 * Result callback for the add request: a true result marks the department collected, while false
 * leaves the flag unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

internal class SetFlagOnSuccess2(
    private val flag: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            flag.value = true
        }
    }
}
