/*
 * Applies the same popUpTo settings as PopUpToClearConfig: target kept, popped state saved.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.PopUpToBuilder

object PopUpToClearConfigC {
    @JvmStatic
    fun configurePopUpTo(builder: PopUpToBuilder) {
        builder.inclusive = false
        builder.saveState = true
    }
}
