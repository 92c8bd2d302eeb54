/*
 * Rebuilds the single optional type argument from a Bundle; when the key is absent, type falls
 * back to 0, matching the constructor default.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class RefundDetailFragmentArgs(
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundDetailFragmentArgs {
      bundle.setClassLoader(RefundDetailFragmentArgs::class.java.classLoader)
      val __type : Int
      // A present key is read even when it holds 0; only absence takes the default branch.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return RefundDetailFragmentArgs(__type)
    }
  }
}
