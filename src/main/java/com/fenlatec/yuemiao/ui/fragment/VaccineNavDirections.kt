/*
 * Holds two navigation shortcuts that pass their arguments unchanged to GlobalDirections, so
 * callers here get the same directions GlobalDirections would build.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.NavDirections
import app.navigation2.GlobalDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class VaccineNavDirections private constructor() {
  companion object {
    /**
     * @param code 疫苗code
     */
    fun forCode(code: String): NavDirections = GlobalDirections.forCode(code)

    /**
     * 科室详情
     *
     * @param departmentImg 科室Img
     * @param departmentId 科室id
     */
    fun forDepartment(
      departmentId: Long = 0L,
      departmentImg: String = "\"\"",
      uFrom: String = "",
      position: Int = 0
    ): NavDirections = GlobalDirections.forDepartment(departmentId, departmentImg, uFrom, position)
  }
}
