/*
 * Stores each received string in holder, so a (String) -> Unit callback can update Compose state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

// 更新字符串状态
internal class StringValueSetter(
  private val holder: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    holder.value = it
  }
}
