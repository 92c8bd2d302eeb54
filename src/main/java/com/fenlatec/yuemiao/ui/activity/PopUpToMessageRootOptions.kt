/*
 * Pop-up options used by MessageNavOptionsBuilder. The target is kept and the state of popped
 * destinations is saved.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

internal object PopUpToMessageRootOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
