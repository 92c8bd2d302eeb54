/*
 * Configures a popUpTo builder to keep the target destination and save popped state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.PopUpToBuilder

object PopUpToClearConfig {
    @JvmStatic
    fun configurePopUpTo(builder: PopUpToBuilder) {
        builder.inclusive = false
        builder.saveState = true
    }
}
