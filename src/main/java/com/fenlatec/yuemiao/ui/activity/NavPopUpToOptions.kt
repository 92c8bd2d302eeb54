/*
 * Pop-up rules that keep the target destination on the stack and save the state of popped
 * destinations.
 */
package com.fenlatec.yuemiao.ui.activity

import androidx.navigation.PopUpToBuilder

object NavPopUpToOptions : (PopUpToBuilder) -> Unit {

  override fun invoke(p1: PopUpToBuilder) {
    p1.apply {
      inclusive = false
      saveState = true
    }
  }

}
