package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Same inclusive = false, saveState = true pair as the other PopUpTo objects.
 */
internal object PopUpToMessageOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
