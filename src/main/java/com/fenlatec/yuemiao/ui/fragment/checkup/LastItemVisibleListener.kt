/*
 * Sets suspended to true only while expanded is false and it.C(it.m() - 1) is true; it never
 * clears suspended.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import f3.d0_2

// 未展开时最后一项可见，则置位状态
internal class LastItemVisibleListener(
  private val expanded: MutableState<Boolean>,
  private val suspended: MutableState<Boolean>,
) : (d0_2) -> Unit {
  override fun invoke(it: d0_2) {
    if (!expanded.value && it.C(it.m() - 1)) {
      suspended.value = true
    }
  }
}
