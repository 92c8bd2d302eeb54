/*
 * Defines the Navigation direction from the refund request screen to the vaccination information
 * screen, carrying a type, a subId and a source string. Callers obtain it only through the shared
 * factory, because the class is private. Its values become a Bundle under fixed keys that the
 * destination reads by name, and instances compare by value.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object RefundRequestActions {

  val factory = RefundRequestActionFactory()

  class RefundRequestActionFactory {

    fun refundVaccinationInfoAction(
        type: Int = 0,
        subId: Long = 0L,
        uFrom: String = "",
    ): NavDirections {
      // The factory and the constructor share the defaults 0, 0 and "", so a bare factory call
      // yields a bundle of type=0, subId=0 and uFrom="".
      return RefundVaccinationInfoAction(
          type,
          subId,
          uFrom,
      )
    }
  }

  private class RefundVaccinationInfoAction(
      val type: Int = 0,
      val subId: Long = 0L,
      val uFrom: String = ""
  ) : NavDirections {

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putLong("subId", subId)
        bundle.putString("uFrom", uFrom)
        return bundle
      }

    override val actionId: Int =
        R.id.action_refundRequesFragment_to_vaccinationInformationFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RefundVaccinationInfoAction) return false
      if (type != other.type) return false
      if (subId != other.subId) return false
      if (uFrom != other.uFrom) return false
      return true
    }

    /**
     * Combines type, subId and uFrom in the same order equals uses, with multiplier 31. For
     * example, type=1, subId=2 and uFrom="" give (31*1+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + subId.hashCode()
      result = 31 * result + uFrom.hashCode()
      return result
    }

    override fun toString(): String {
      return """ActionRefundRequesFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"""
    }
  }

}
