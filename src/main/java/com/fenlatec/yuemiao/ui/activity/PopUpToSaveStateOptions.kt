package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the pop-up target on the back stack and saves the state of the popped entries.
 */
object PopUpToSaveStateOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Every popUpTo options object here sets the same pair. saveState lets a later navigate
        // with restoreState = true bring the popped entries back instead of recreating them.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
