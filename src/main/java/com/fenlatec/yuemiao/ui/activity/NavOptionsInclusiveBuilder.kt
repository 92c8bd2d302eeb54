package com.fenlatec.yuemiao.ui.activity

import q5.u_2

/**
 * Sets only e(true), with no i() call and no pop-up target.
 */
internal object NavOptionsInclusiveBuilder : (u_2) -> Unit {
    override fun invoke(navOptions: u_2) {
        navOptions.e(true)
    }
}
