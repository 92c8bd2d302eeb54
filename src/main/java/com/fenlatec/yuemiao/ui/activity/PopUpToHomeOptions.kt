package com.fenlatec.yuemiao.ui.activity

import q5.b0_2

/**
 * Identical setup to PopUpToClearOptions; change both together.
 */
internal object PopUpToHomeOptions : (b0_2) -> Unit {
    override fun invoke(popUpTo: b0_2) {
        popUpTo.c(false)
        popUpTo.d(true)
    }
}
