package com.fenlatec.yuemiao.ui.activity

import q5.b0_2

/**
 * Same c(false), d(true) pair as the other PopUpTo objects.
 */
internal object PopUpToMessageOptions : (b0_2) -> Unit {
    override fun invoke(popUpTo: b0_2) {
        popUpTo.c(false)
        popUpTo.d(true)
    }
}
