/*
 * Handles the result of the cancel request: a true result sets the flag to true, and any other
 * result leaves it unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

class ItemDeselectCallback(private val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(p1)
    }

    fun onResult(z: Boolean) {
        if (z) {
            writeFlag(flag, true)
        }
    }
}
