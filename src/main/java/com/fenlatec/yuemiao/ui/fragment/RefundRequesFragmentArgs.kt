/*
 * Rebuilds title and type from a Bundle. type is optional and defaults to 0. title is required but
 * nullable, so a missing key throws while a stored null is accepted.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class RefundRequesFragmentArgs(
  val title: String?,
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundRequesFragmentArgs {
      bundle.setClassLoader(RefundRequesFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // A stored null is kept as null because title is String?, unlike the non-null checks used
        // for required strings elsewhere.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Constructor order is title then type, the reverse of the read order above.
      return RefundRequesFragmentArgs(__title, __type)
    }
  }
}
