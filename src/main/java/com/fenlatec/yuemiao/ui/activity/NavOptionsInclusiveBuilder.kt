package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavOptionsBuilder

/**
 * Sets only launchSingleTop = true, with no restoreState and no pop-up target.
 */
internal object NavOptionsInclusiveBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
