/*
 * Flips the expanded flag in Compose state on each call: false becomes true and true becomes
 * false, so two calls leave it unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class CheckUpSubDetailToggleAction(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        toggleChecked()
    }

    fun toggleChecked() {
        val checked: Boolean = expandedState.value
        expandedState.value = !checked
    }
}
