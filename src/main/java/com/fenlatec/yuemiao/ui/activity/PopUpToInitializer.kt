/*
 * Keeps the pop-up target on the stack and saves the state of popped entries.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

object PopUpToInitializer : (PopUpToBuilder) -> Unit {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = false
        p1.saveState = true
    }
}
