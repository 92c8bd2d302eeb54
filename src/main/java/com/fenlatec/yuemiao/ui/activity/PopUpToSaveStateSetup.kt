package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the pop-up target on the back stack and saves the state of the popped entries.
 */
object PopUpToSaveStateSetup : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // inclusive = false keeps the target entry, and saveState = true stores the popped entries
        // for a later restoreState.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
