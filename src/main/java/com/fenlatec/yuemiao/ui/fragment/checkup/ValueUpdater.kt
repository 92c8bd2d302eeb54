/*
 * Writes each String it receives into valueRef, replacing the previous value; empty strings are
 * stored as well.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class ValueUpdater(private val valueRef: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) = updateValue(it)

    private fun updateValue(it: String) {
        valueRef.value = it
    }
}
