/*
 * Configures a b_2 with f(true), e given the grey_f7f7f7 color, then g(true).
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.R
import vl.b_2

object StatusBarTinted : (b_2) -> Unit {

  override fun invoke(p1: b_2) {
    p1.apply {
      f(true)
      e(R.color.grey_f7f7f7)
      g(true)
    }
  }

}
