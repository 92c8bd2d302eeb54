/*
 * Supplies the single navigation request from the inspection information screen to the order
 * screen, carrying orderType and uFrom. The companion factory and the data class share the
 * defaults 0 and "", so toOrder() yields a Bundle with orderType 0 and an empty uFrom.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RaldeFenInspectionInformationDirections private constructor() {
  private data class ActionRaldeFenInspectionInformationFragmentToOrderFragment(
    val orderType: Int = 0,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionRaldeFenInspectionInformationFragmentToOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  companion object {
    fun toOrder(orderType: Int = 0, uFrom: String = ""): NavDirections =
        ActionRaldeFenInspectionInformationFragmentToOrderFragment(orderType, uFrom)
  }
}
