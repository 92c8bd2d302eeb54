/*
 * Supplies the navigation request from the registration-success screen to the inspection register
 * detail screen, passing registerId as a Long and registerType as an Int. Both values are
 * required, and a new Bundle holding them is built each time arguments is read.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RaldeFenRegisterSuccessDirections private constructor() {
  private data class ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(
    val registerId: Long,
    val registerType: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("registerId", this.registerId)
        result.putInt("registerType", this.registerType)
        return result
      }
  }

  companion object {
    fun toInspectionRegisterDetail(registerId: Long, registerType: Int): NavDirections =
        ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(registerId,
            registerType)
  }
}
