/*
 * Supplies four navigation requests that leave the inspection sub-detail screen. Each is a private
 * data class that pairs an action resource id with a Bundle of its fields. Callers reach them only
 * through the companion factories, which return plain NavDirections for a NavController. The
 * Bundle keys are the names the destination screens read their values by.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class InspectionSubDetailDirections private constructor() {
  private data class ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(
    val type: Int = 0,
    val subId: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.actionCheckUpSubDetailFragmentToCheckUpInformationFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle has no effect on this
     * object or on later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("subId", this.subId)
        return result
      }
  }

  private data class ActionInspectionSubDetailFragmentToCheckUpDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.actionInspectionSubDetailFragmentToCheckUpDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment(
    val id: Long,
    val uFrom: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.actionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  /**
   * Every field has a default, so this request can be built with no arguments at all: id 0, uFrom
   * empty and isLottery 0.
   */
  private data class ActionInspectionSubDetailFragmentToVaccineDetailFragment(
    val id: Long = 0,
    // the default value is a literal pair of double quotes
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.actionInspectionSubDetailFragmentToVaccineDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departmentImg", this.departmentImg)
        result.putString("uFrom", this.uFrom)
        result.putInt("isLottery", this.isLottery)
        return result
      }
  }

  companion object {
    fun toCheckUpInformation(type: Int, subId: Long): NavDirections =
        ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(type, subId)

    fun toCheckUpDetail(id: Long): NavDirections =
        ActionInspectionSubDetailFragmentToCheckUpDetailFragment(id)

    /**
     * The data class constructor requires uFrom, but this factory fills in an empty string when it
     * is omitted, so toRaldeFenInspectionDetail(5) gives a Bundle with id 5 and uFrom "".
     */
    fun toRaldeFenInspectionDetail(id: Long, uFrom: String = ""): NavDirections =
        ActionInspectionSubDetailFragmentToRaldeFenInspectionDetailFragment(id, uFrom)

    /**
     * These defaults match the data class defaults, so any omitted value ends up the same in the
     * Bundle whichever path builds the request.
     */
    fun toVaccineDetail(
      id: Long = 0,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections = ActionInspectionSubDetailFragmentToVaccineDetailFragment(id, departmentImg,
        uFrom, isLottery)
  }
}
