/*
 * Configures a pop-up-to step that keeps the target destination on the back stack and saves the
 * state of the popped entries.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

object PopUpToAction : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
        builder.saveState = true
    }
}
