/*
 * Pop-up options that keep the target on the back stack and save the state of popped destinations.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

internal object PopUpToHomeOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
        popUpTo.saveState = true
    }
}
