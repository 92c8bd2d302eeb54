/*
 * Hides the bar, sets a transparent status colour and turns translucency off on the given
 * BarConfig.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import bar.BarConfig

object StatusBarStyle : (BarConfig) -> Unit {

    override fun invoke(config: BarConfig) {
        config.setVisible(false)
        config.setStatusColor(android.R.color.transparent)
        config.setTranslucent(false)
    }
}
