package com.fenlatec.yuemiao.ui.activity

import q5.b0_2

/**
 * Pop-up setup passed in by MessageNavOptionsBuilder.
 */
internal object PopUpToMessageRootOptions : (b0_2) -> Unit {
    override fun invoke(popUpTo: b0_2) {
        popUpTo.c(false)
        popUpTo.d(true)
    }
}
