/*
 * Holds the type and subId navigation arguments. fromBundle reads each one from a Bundle and falls
 * back to 0 when its key is missing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaldeFenInspectionInformationFragmentArgs(
  val type : Int = 0,
  val subId : Long = 0,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RaldeFenInspectionInformationFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(RaldeFenInspectionInformationFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __subId : Long
      if (bundle.containsKey("subId")) {
        __subId = bundle.getLong("subId")
      } else {
        __subId = 0
      }
      return RaldeFenInspectionInformationFragmentArgs(__type, __subId)
    }
  }
}
