package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the pop-up target on the back stack and saves the state of the popped entries.
 */
object PopUpToSaveStateFlags : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // saveState only pays off if a later navigate to the same destination sets restoreState =
        // true.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
