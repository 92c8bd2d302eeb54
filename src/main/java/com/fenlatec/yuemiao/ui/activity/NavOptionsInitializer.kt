/*
 * Builds navigation options that reuse a destination already on top, restore its saved state, and
 * pop back to the graph's start destination.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class NavOptionsInitializer (private val activity: HomeActivity):(NavOptionsBuilder) -> Unit{

    override fun invoke(p1: NavOptionsBuilder) {
        with(p1) {
            launchSingleTop = true
            restoreState = true
            // The start destination is looked up from the current graph on each call, so the graph
            // must already be set.
            popUpTo(
                activity.navController.graph.findStartDestination().id
            ) {
                PopUpToInitializer.invoke(this)
            }
        }
    }
}
