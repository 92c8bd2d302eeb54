package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the pop-up target on the back stack and saves the state of the popped entries.
 */
object PopUpToSaveStateBuilder : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Same flags as the other popUpTo options objects; it only matters when a later navigate
        // sets restoreState.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
