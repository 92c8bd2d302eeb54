/*
 * Callback that sets the collection flag to false only when called with success, so on failure the
 * flag is left as it was.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState

class ResetFlagCallback(val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        if (success) {
            flag.value = false
        }
    }
}
