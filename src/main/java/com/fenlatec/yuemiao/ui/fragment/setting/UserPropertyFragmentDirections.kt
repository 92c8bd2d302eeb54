package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/** Navigation from the account-assets page (UserPropertyFragment): on to the logout confirmation. */
class UserPropertyFragmentDirections private constructor() {
  companion object {
    fun toAccountLogout(): NavDirections = ActionOnlyNavDirections(R.id.logoutConfirmFragment)
  }
}
