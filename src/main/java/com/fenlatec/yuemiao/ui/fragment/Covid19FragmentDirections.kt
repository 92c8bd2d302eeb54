/*
 * Builds the navigation request from the Covid19 screen to the order screen, carrying orderType
 * and uFrom in a new Bundle under those same key names. Equality and hashing cover both arguments,
 * so two requests with equal values compare equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class Covid19FragmentDirections private constructor() {
  companion object {
    fun toOrderFragment(orderType: Int = 0, uFrom: String = ""): NavDirections =
        ActionCovid19FragmentToOrderFragment(orderType, uFrom)
  }

  class ActionCovid19FragmentToOrderFragment(
    val orderType: Int = 0,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_Covid19Fragment_to_OrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCovid19FragmentToOrderFragment) return false

      if (this.orderType != other.orderType) return false
      if (this.uFrom != other.uFrom) return false
      return true
    }

    override fun hashCode(): Int {
      var result = orderType
      // Example: orderType 1 with an empty uFrom gives 31 * 1 + 0 = 31, because an empty string
      // hashes to 0.
      result = 31 * result + uFrom.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionCovid19FragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
    }
  }
}
