/*
 * Navigation directions that take the user from the reminder vaccine selection screen to three
 * destinations: main order, the vaccine picker and the city chooser. Only the city chooser route
 * carries arguments, and it packs them into a Bundle through the nested data class.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineSelectionDirections {
  companion object {
    /**
     * Needs no Bundle because this action carries no arguments.
     */
    public fun actionWithoutArguments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reminder_vaccine_selection_fragment_to_main_order)

    /** Opens the vaccine picker (VipVaccineListChooseFragment) that adds one vaccine to the selection. */
    public fun toOptionalVaccine(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reminderVaccineSelectionFragment_to_vipVaccineListChooseFragment)

    /**
     * Each default matches the data class default, so calling this with no arguments gives the
     * same directions as constructing the class with no arguments.
     */
    public fun toChooseCity(
      type: Int = 0,
      requestKey: String = "ChooseCityResult",
      initialRegionCode: String = """""""",
    ): NavDirections = ActionReminderVaccineSelectionFragmentToChooseCityFragment(
        type = type,
        requestKey = requestKey,
        initialRegionCode = initialRegionCode
    )
  }

  data
  /**
   * Being a data class, two instances with the same type, requestKey and initialRegionCode compare
   * equal.
   */
  class ActionReminderVaccineSelectionFragmentToChooseCityFragment(
    public val type: Int = 0,
    public val requestKey: String = "ChooseCityResult",
    public val initialRegionCode: String = """""""",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reminder_vaccine_selection_fragment_to_choose_city_fragment

    /**
     * Builds a new Bundle on every access; the keys must match the argument names the destination
     * reads, or it will see its own defaults instead.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("requestKey", this.requestKey)
        result.putString("initialRegionCode", this.initialRegionCode)
        return result
      }
  }
}
