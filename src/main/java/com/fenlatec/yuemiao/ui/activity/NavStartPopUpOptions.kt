package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the start destination on the back stack and saves the state of the popped entries.
 */
object NavStartPopUpOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Popped entries above the start destination are saved, not discarded, so switching back
        // can restore them.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
