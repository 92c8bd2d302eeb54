/*
 * Function object that hides the dialog by setting its shared Int state to 0.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    val state:MutableState<Int>
    ):()->Unit{
    override fun invoke() {
        state.value = 0
    }

}
