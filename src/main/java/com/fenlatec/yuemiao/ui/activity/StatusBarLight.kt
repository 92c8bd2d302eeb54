/*
 * Configures a b_2 by calling f(false) and then g(true).
 */
package com.fenlatec.yuemiao.ui.activity

import vl.b_2

object StatusBarLight : (b_2) -> Unit {

  override fun invoke(p1: b_2) {
    p1.apply {
      f(false)
      g(true)
    }
  }

}
