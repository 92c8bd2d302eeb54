package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the start destination on the back stack and saves the state of the popped entries.
 */
object NavStartPopUpTargetC : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Pairs with restoreState in NavRestoreOptionsC so popped entries can be restored later.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
