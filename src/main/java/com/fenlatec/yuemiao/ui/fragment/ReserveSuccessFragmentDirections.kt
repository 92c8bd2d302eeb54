/*
 * Typed navigation actions that leave the reserve-success screen. Each is a private data class
 * implementing NavDirections that pairs a fixed action id with its arguments, and callers reach
 * them only through the companion factories. Every read of arguments packs the fields into a new
 * Bundle under string keys named after the fields. equals, hashCode and toString are written out
 * over all constructor fields.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

@StabilityInferred(parameters = 0)
public class ReserveSuccessFragmentDirections private constructor() {
  /**
   * Its defaults, -1L for id and 1 for multipleStatus, are the same as in
   * toCheckUpSubDetailAction.
   */
  private data class ReserveSuccessToCheckUpSubDetailAction(
    public val id: Long = -1L,
    public val multipleStatus: Int = 1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reserveSuccessFragment_to_checkUpSubDetailFragment

    /**
     * Builds a new Bundle on every access, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putInt("multipleStatus", this.multipleStatus)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReserveSuccessToCheckUpSubDetailAction) return false
      if (this.id != other.id) return false
      if (this.multipleStatus != other.multipleStatus) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example: id 5 and multipleStatus 2 give 5, then 31 * 5 + 2 = 157.
      var result = id.hashCode()
      result = 31 * result + multipleStatus
      return result
    }

    public override fun toString(): String =
        "ActionReserveSuccessFragmentToCheckUpSubDetailFragment(id=$id, multipleStatus=$multipleStatus)"
  }

  private data class ReserveSuccessToInspectionSubDetailAction(
    public val id: Long = -1L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reserveSuccessFragment_to_inspectionSubDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReserveSuccessToInspectionSubDetailAction) return false
      if (this.id != other.id) return false
      return true
    }

    /**
     * The hash is only id's Long hash. For the default -1L, the two 32-bit halves XOR to 0, so the
     * hash is 0.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionReserveSuccessFragmentToInspectionSubDetailFragment(id=$id)"
  }

  /**
   * Unlike the other actions, this class has no defaults. toSubDetailAction still requires id but
   * supplies 0 for messageType and 1 for multipleStatus.
   */
  private data class ReserveSuccessToSubDetailAction(
    public val id: Long,
    public val messageType: Int,
    public val multipleStatus: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reserveSuccessFragment_to_subDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putInt("messageType", this.messageType)
        result.putInt("multipleStatus", this.multipleStatus)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReserveSuccessToSubDetailAction) return false
      if (this.id != other.id) return false
      if (this.messageType != other.messageType) return false
      if (this.multipleStatus != other.multipleStatus) return false
      return true
    }

    /**
     * Fields are folded in the order id, messageType, multipleStatus. Example: 1, 0, 1 gives 1,
     * then 31, then 31 * 31 + 1 = 962.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + messageType
      result = 31 * result + multipleStatus
      return result
    }

    public override fun toString(): String =
        "ActionReserveSuccessFragmentToSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
  }

  /**
   * All three fields have defaults, so toVaccinationInformationAction can be called with no
   * arguments.
   */
  private data class ReserveSuccessToVaccinationInformationAction(
    public val type: Int = 0,
    public val subId: Long = 0L,
    public val uFrom: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reserveSuccessFragment_to_vaccinationInformationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        result.putString("uFrom", this.uFrom)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReserveSuccessToVaccinationInformationAction) return false
      if (this.type != other.type) return false
      if (this.subId != other.subId) return false
      if (this.uFrom != other.uFrom) return false
      return true
    }

    /**
     * Starts from type itself rather than a hash of it. With all defaults every step is 0, so the
     * hash is 0.
     */
    public override fun hashCode(): Int {
      var result = type
      result = 31 * result + subId.hashCode()
      result = 31 * result + uFrom.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionReserveSuccessFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
  }

  /**
   * The action classes are private, so these factories are the only way to build them, and callers
   * see only NavDirections.
   */
  public companion object {
    public fun toCheckUpSubDetailAction(id: Long = -1L, multipleStatus: Int = 1): NavDirections =
        ReserveSuccessToCheckUpSubDetailAction(id, multipleStatus)

    public fun toInspectionSubDetailAction(id: Long = -1L): NavDirections =
        ReserveSuccessToInspectionSubDetailAction(id)

    public fun toSubDetailAction(
      id: Long,
      messageType: Int = 0,
      multipleStatus: Int = 1,
    ): NavDirections = ReserveSuccessToSubDetailAction(id, messageType, multipleStatus)

    public fun toVaccinationInformationAction(
      type: Int = 0,
      subId: Long = 0L,
      uFrom: String = "",
    ): NavDirections = ReserveSuccessToVaccinationInformationAction(type, subId, uFrom)
  }
}
