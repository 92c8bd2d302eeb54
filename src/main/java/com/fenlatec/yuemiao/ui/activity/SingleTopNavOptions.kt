/*
 * Supplies navigation options that only turn on launchSingleTop and leave pop-up and restore
 * settings at their defaults.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavOptionsBuilder

/**
 * Single-top navigation options.
 */
object SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
