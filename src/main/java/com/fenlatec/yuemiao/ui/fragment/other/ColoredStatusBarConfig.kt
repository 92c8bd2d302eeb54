/*
 * A shared status bar setup that applies three settings to the given StatusBarConfig in order:
 * true, the toolbar_background color resource, then light mode.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.R
import statusbar.StatusBarConfig

object ColoredStatusBarConfig : (StatusBarConfig) -> Unit {
    private fun configureColoredStatusBar(statusBar: StatusBarConfig) {
        statusBar.mapXsProperty(true)
        statusBar.containsKey(R.color.toolbar_background)
        statusBar.setLight(true)
    }

    override fun invoke(statusBar: StatusBarConfig) {
        configureColoredStatusBar(statusBar)
    }
}
