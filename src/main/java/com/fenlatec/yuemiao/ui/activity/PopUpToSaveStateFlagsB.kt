package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the pop-up target on the back stack and saves the state of the popped entries.
 */
object PopUpToSaveStateFlagsB : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Popped entries are saved for a later restoreState, and the target entry stays on the
        // stack.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
