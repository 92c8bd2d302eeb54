package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Keeps the start destination on the back stack and saves the state of the popped entries.
 */
object NavStartPopUpTarget : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Keeps the start destination and saves the entries popped above it.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
