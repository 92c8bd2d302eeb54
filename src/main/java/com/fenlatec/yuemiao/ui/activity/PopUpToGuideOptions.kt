/*
 * Pop-up options used by GuideNavOptionsBuilder.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

internal object PopUpToGuideOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // False keeps the pop-up target itself on the back stack.
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
