/*
 * Carries a required code and an optional catalogId as navigation arguments and rebuilds them from
 * a Bundle. fromBundle throws IllegalArgumentException if code is missing or null.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepartmentVaccinesFragmentArgs(
  val code: String,
  val catalogId: Long = -1
) : NavArgs {

  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepartmentVaccinesFragmentArgs {
      bundle.classLoader = DepartmentVaccinesFragmentArgs::class.java.classLoader
      val __result = DepartmentVaccinesFragmentArgs(
          if (bundle.containsKey("code")) {
            bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
          } else {
            throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
          },
          if (bundle.containsKey("catalogId")) {
            // getLong runs only when the key exists; otherwise catalogId is -1, matching the
            // constructor default.
            bundle.getLong("catalogId")
          } else {
            -1
          }
      )
      return __result
    }
  }
}
