/*
 * Callback that sets the collection flag to true only when called with success, so on failure the
 * flag stays false.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

class SetFlagCallback(val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        if (success) {
            flag.value = true
        }
    }
}
