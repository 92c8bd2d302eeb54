/*
 * Holds four composables that draw nothing. Two accept tab positions, matching an indicator slot,
 * and two take no arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

internal object SubListFragmentSingletons {
  val lambda_1: @Composable (List<TabPosition>) -> Unit = {
  }

  val lambda_2: @Composable () -> Unit = {
  }

  val lambda_3: @Composable (List<TabPosition>) -> Unit = {
  }

  val lambda_4: @Composable () -> Unit = {
  }
}
