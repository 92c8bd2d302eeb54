/*
 * Navigation directions from the all-vaccine screen to the vaccine list. The companion factory
 * wraps a vaccine id, a name and a source title into a NavDirections that carries the matching
 * action id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

public class VaccineAllFragmentDirections private constructor() {
  public data class ActionVaccineAllFragmentToVaccineListFragment(
    public val id: Long,
    public val name: String,
    public val uFromTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaccine_all_to_vaccine_list

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The destination must read the keys id, name and
        // uFromTitle under exactly these names.
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        result.putString("uFromTitle", this.uFromTitle)
        return result
      }
  }

  public companion object {
    public fun actionVaccineAllToVaccineList(
      vaccineId: Long,
      name: String = "",
      uFromTitle: String = ""
    ): NavDirections = ActionVaccineAllFragmentToVaccineListFragment(vaccineId, name, uFromTitle)
  }
}
