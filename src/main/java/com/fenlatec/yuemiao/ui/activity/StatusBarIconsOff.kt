/*
 * Function object that calls f(false), then g(true), on the b_2 it receives.
 */
package com.fenlatec.yuemiao.ui.activity

import bar.b_2

object StatusBarIconsOff : (b_2) -> Unit {
    fun applyStatusBar(statusBar: b_2) {
        statusBar.f(false)
        statusBar.g(true)
    }

    override fun invoke(p1: b_2) {
        applyStatusBar(p1)
    }
}
