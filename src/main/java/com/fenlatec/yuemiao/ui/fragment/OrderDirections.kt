/*
 * Packages the arguments for the navigation action from the vaccine sub-survey screen to the order
 * screen. OrderAction carries an order type and the uFrom string, and it returns them in a new
 * Bundle each time arguments is read. The shared factory creates the action with defaults of 0 and
 * an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object OrderDirections {
  val factory: Factory = Factory()

  public class OrderAction(
    public val orderType: Int = 0,
    public val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_vaccineSubSurveyFragment_to_orderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrderAction) return false

      if (orderType != other.orderType) return false
      if (uFrom != other.uFrom) return false

      return true
    }

    // The hash combines both fields that equals compares, so two actions with the same values hash
    // alike.
    override fun hashCode(): Int {
      var result = orderType.hashCode()
      result = 31 * result + uFrom.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionVaccineSubSurveyFragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
  }

  public class Factory {
    public fun createAction(orderType: Int = 0, uFrom: String = ""): NavDirections =
        OrderAction(orderType, uFrom)
  }
}
