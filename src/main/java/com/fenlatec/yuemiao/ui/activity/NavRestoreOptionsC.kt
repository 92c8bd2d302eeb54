package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Single-top navigation that restores state and pops up to the graph's start destination.
 */
class NavRestoreOptionsC(
    private val activity: HomeActivity,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
        builder.restoreState = true
        // findStartDestination follows nested graphs' start destinations down to a leaf, so
        // popUpTo targets a real destination rather than a graph id.
        builder.popUpTo(
            activity.navController.graph.findStartDestination().id,
            NavStartPopUpTargetC
        )
    }
}
