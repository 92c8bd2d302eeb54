/*
 * Builds navigation options that reuse a top instance and restore saved state, popping back to the
 * graph's start destination under NavPopUpToOptions.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class GuideNavOptions(
  private val activity: HomeActivity
) : (NavOptionsBuilder) -> Unit {

  override fun invoke(p1: NavOptionsBuilder) {
    p1.apply {
      launchSingleTop = true
      restoreState = true
      // findStartDestination follows nested graphs down to a real destination.
      popUpTo(
        activity.navController.graph.findStartDestination().id, NavPopUpToOptions
      )
    }
  }
}
