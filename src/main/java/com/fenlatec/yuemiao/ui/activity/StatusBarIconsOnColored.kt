/*
 * Function object that calls f(true), passes the tab_selected color resource id to e, then calls
 * g(true) on the b_2 it receives.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.R
import bar.b_2

object StatusBarIconsOnColored : (b_2) -> Unit {
    fun applyStatusBar(statusBar: b_2) {
        statusBar.f(true)
        statusBar.e(R.color.tab_selected)
        statusBar.g(true)
    }

    override fun invoke(p1: b_2) {
        applyStatusBar(p1)
    }
}
