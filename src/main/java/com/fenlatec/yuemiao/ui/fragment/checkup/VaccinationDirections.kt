/*
 * Builds the single direction from the vaccination information screen to the order screen. The
 * private constructor leaves toOrder as the only entry point, and it returns the private data
 * class as plain NavDirections.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccinationDirections private constructor() {
  private data class ActionVaccinationInformationFragmentToOrderFragment(
    val orderType: Int = 0,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccination_information_fragment_to_orderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  companion object VaccinationDirectionsFactory {
    /**
     * Called with no arguments, this sends orderType 0. Each read of arguments writes the two
     * values into a new Bundle under the keys orderType and uFrom.
     */
    fun toOrder(orderType: Int = 0, uFrom: String = ""): NavDirections =
        ActionVaccinationInformationFragmentToOrderFragment(orderType, uFrom)
  }
}
