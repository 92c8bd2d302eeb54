/*
 * Builds the navigation directions for leaving the account-management screen. Each companion
 * factory wraps its arguments in a private NavDirections data class: actionId picks the navigation
 * action, and the arguments getter packs the fields into a fresh Bundle under fixed keys. The
 * private constructor leaves the companion as the only entry point.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

@Suppress("unused")
class AccountManageFragmentDirections private constructor() {
  private data class ActionAccountManageFragmentToModifyPhoneFragment(
    val title: String = "修改手机号"
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountManageFragment_to_modifyPhoneFragment

    /**
     * A new Bundle is built on every read, so changes a reader makes to one Bundle never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionAccountManageFragmentToResetPasswordFragment2(
    val type: Int = 0,
    val mobile: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountManageFragment_to_resetPasswordFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("mobile", this.mobile)
        return result
      }
  }

  companion object {
    fun toModifyPhone(title: String = "修改手机号"): NavDirections =
        ActionAccountManageFragmentToModifyPhoneFragment(title)

    /**
     * With no arguments, type is 0 and mobile is empty.
     */
    fun toResetPassword(type: Int = 0, mobile: String = ""): NavDirections =
        ActionAccountManageFragmentToResetPasswordFragment2(type, mobile)

    /**
     * Only the action id is carried, so the destination gets an empty arguments Bundle.
     */
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
  }
}
