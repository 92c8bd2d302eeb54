/*
 * Typed navigation actions that leave the vaccination information screen. They are built the same
 * way: private NavDirections data classes, reached only through companion factories, that produce
 * a new Bundle on each read of arguments. The Covid19 action holds an IntArray, so its equality,
 * hash and text use content-based array functions.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

@StabilityInferred(parameters = 0)
public class VaccinationInformationFragmentDirections private constructor() {
  /**
   * fileds has no default, so toCovid19Action must always be given an array.
   */
  private data class VaccinationInformationToCovid19Action(
    public val fileds: IntArray
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaccinationInformationFragment_to_covid19Fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("fileds", this.fileds)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VaccinationInformationToCovid19Action) return false
      // contentEquals compares elements, so actions built from two separate [1, 2] arrays are
      // equal, whereas == on arrays would compare references.
      if (!this.fileds.contentEquals(other.fileds)) return false
      return true
    }

    public override fun hashCode(): Int {
      // Consistent with the element-wise equals. For [1, 2] the hash is 31 * (31 * 1 + 1) + 2 =
      // 994, and an empty array gives 1.
      var result = fileds.contentHashCode()
      return result
    }

    public override fun toString(): String = "ActionVaccinationInformationFragmentToCovid19Fragment(fileds=${fileds.contentToString()})"
  }

  private data class VaccinationInformationToOrderAction(
    public val orderType: Int = 0,
    public val uFrom: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vaccinationInformationFragment_to_orderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderType", this.orderType)
        result.putString("uFrom", this.uFrom)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VaccinationInformationToOrderAction) return false
      if (this.orderType != other.orderType) return false
      if (this.uFrom != other.uFrom) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example: orderType 2 with uFrom "" gives 31 * 2 + 0 = 62.
      var result = orderType
      result = 31 * result + uFrom.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVaccinationInformationFragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
  }

  public companion object {
    public fun toCovid19Action(fileds: IntArray): NavDirections =
        VaccinationInformationToCovid19Action(fileds)

    public fun toOrderAction(orderType: Int = 0, uFrom: String = ""): NavDirections =
        VaccinationInformationToOrderAction(orderType, uFrom)
  }
}
