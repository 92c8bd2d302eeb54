package com.fenlatec.yuemiao.ui.fragment.checkup

import t1.w0_2

// 更新字符串状态
internal class StringValueSetter(
  private val holder: w0_2<String>,
) : (String) -> Unit {
  /**
   * Every call overwrites the held value, empty strings included.
   */
  override fun invoke(it: String) {
    holder.value = it
  }
}
