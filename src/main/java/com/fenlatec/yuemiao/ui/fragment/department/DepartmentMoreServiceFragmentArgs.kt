/*
 * Carries one optional name navigation argument and rebuilds it from a Bundle. An absent key gives
 * an empty string, while a key present with a null value throws IllegalArgumentException.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepartmentMoreServiceFragmentArgs(
  val name: String = ""
) : NavArgs {

  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepartmentMoreServiceFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = DepartmentMoreServiceFragmentArgs::class.java.classLoader
      val __result = DepartmentMoreServiceFragmentArgs(
          if (bundle.containsKey("name")) {
            bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
          } else {
            ""
          }
      )
      return __result
    }
  }
}
