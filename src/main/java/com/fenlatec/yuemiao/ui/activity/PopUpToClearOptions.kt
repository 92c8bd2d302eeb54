package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

/**
 * Same inclusive = false, saveState = true pair as every other PopUpTo object.
 */
internal object PopUpToClearOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
