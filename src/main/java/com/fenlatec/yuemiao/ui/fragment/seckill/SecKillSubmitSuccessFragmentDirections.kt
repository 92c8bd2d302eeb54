/*
 * Builds the navigation action that opens the success screen. actionToSecKillSubmitSuccessFragment
 * wraps the three values in a private NavDirections whose arguments getter writes them under the
 * keys "id", "vaccineName" and "userName", which SecKillSubmitSuccessFragmentArgs.fromBundle reads
 * back.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The constructor is private, so the class is used only through its companion.
 */
class SecKillSubmitSuccessFragmentDirections private constructor() {
  private data class ActionSecKillChooseSubTimeFragmentToSecKillSubmitSuccessFragment(
    val id: Long,
    val vaccineName: String,
    val userName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_secKillSubmitSuccessFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the stored fields.
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("vaccineName", this.vaccineName)
        result.putString("userName", this.userName)
        return result
      }
  }

  companion object {
    fun actionToSecKillSubmitSuccessFragment(
      id: Long,
      vaccineName: String,
      userName: String,
    ): NavDirections = ActionSecKillChooseSubTimeFragmentToSecKillSubmitSuccessFragment(id, vaccineName, userName)
  }
}
