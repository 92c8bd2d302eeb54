/*
 * Builds the navigation actions that lead away from the department list screen. Each nested data
 * class pairs a fixed action id with arguments written into a new Bundle each time arguments is
 * read, under keys that match the field names. Callers use the companion functions, which repeat
 * the constructor defaults and return the plain NavDirections type.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion are used.
 */
class DepartmentListFragmentDirections private constructor() {
  data class ActionDepartmentListFragmentToCheckUpDetailFragment(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_departmentListFragment_to_checkUpDetailFragment

    /**
     * Because the fields are immutable vals, every read yields an equal Bundle holding only the
     * required id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * The default code is a two-character string of double quotes, not an empty string, and it is
   * passed through unchanged.
   */
  data class ActionDepartmentListFragmentToDepartmentIndexFragment(
    val code: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_departmentListFragment_to_departmentIndexFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * id has no default, so callers must supply it, while an omitted uFrom sends an empty string.
   */
  data class ActionDepartmentListFragmentToRaldeFenInspectionDetailFragment(
    val id: Long,
    val uFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_departmentListFragment_to_raldeFenInspectionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("uFrom", this.uFrom)
        return result
      }
  }

  /**
   * Every field has a default, so calling with no arguments sends id 0, isLottery 0 and both
   * default strings. All four keys are always written to the Bundle.
   */
  data class ActionDepartmentListFragmentToVaccineDetailFragment(
    val id: Long = 0,
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
  ) : NavDirections {
    override val actionId: Int = com.fenlatec.yuemiao.R.id.action_departmentListFragment_to_vaccineDetailFragment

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
    fun toDepartmentIndexAction(code: String = "\"\""): NavDirections =
        ActionDepartmentListFragmentToDepartmentIndexFragment(code)

    fun toVaccineDetailAction(
      id: Long = 0,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      isLottery: Int = 0
    ): NavDirections = ActionDepartmentListFragmentToVaccineDetailFragment(id, departmentImg, uFrom, isLottery)

    fun toRaldeFenInspectionDetailAction(id: Long, uFrom: String = ""): NavDirections =
        ActionDepartmentListFragmentToRaldeFenInspectionDetailFragment(id, uFrom)

    fun toCheckUpDetailAction(id: Long): NavDirections = ActionDepartmentListFragmentToCheckUpDetailFragment(id)
  }
}
