/*
 * Builds the navigation actions that lead from the refund request screen to three information
 * screens. Each nested data class fixes one action id and packs its constructor values into a
 * Bundle under keys that the destination must read back with the same names and types. The
 * companion factories only forward their arguments, so callers get a NavDirections without naming
 * the concrete class.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class RefundRequestFragmentDirections private constructor() {
  data class ToVaccinationInformationAction(
    val type: Int = 0,
    val subId: Long = 0L,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_refundRequesFragment_to_vaccinationInformationFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes to a returned Bundle do not reach the
        // action.
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        // Only this action carries uFrom; the other two send just type and subId.
        result.putString("uFrom", this.uFrom)
        return result
      }

    /**
     * This replaces the data-class default text with the action's name, while equals and hashCode
     * still compare all three properties.
     */
    override fun toString(): String =
        "ActionRefundRequesFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
  }

  data class ToRaldeFenInspectionInformationAction(
    val type: Int = 0,
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_refundRequesFragment_to_raldeFenInspectionInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }

    override fun toString(): String =
        "ActionRefundRequesFragmentToRaldeFenInspectionInformationFragment(type=$type, subId=$subId)"
  }

  data class ToCheckUpInformationAction(
    val type: Int = 0,
    val subId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_refundRequesFragment_to_checkUpInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }

    override fun toString(): String =
        "ActionRefundRequesFragmentToCheckUpInformationFragment(type=$type, subId=$subId)"
  }

  companion object {
    /**
     * The defaults match the data class, so toVaccinationInformation() with no arguments equals
     * ToVaccinationInformationAction().
     */
    fun toVaccinationInformation(
      type: Int = 0,
      subId: Long = 0L,
      uFrom: String = ""
    ): NavDirections = ToVaccinationInformationAction(type, subId, uFrom)

    fun toRaldeFenInspectionInformation(type: Int = 0, subId: Long = 0L): NavDirections =
        ToRaldeFenInspectionInformationAction(type, subId)

    fun toCheckUpInformation(type: Int = 0, subId: Long = 0L): NavDirections =
        ToCheckUpInformationAction(type, subId)
  }
}
