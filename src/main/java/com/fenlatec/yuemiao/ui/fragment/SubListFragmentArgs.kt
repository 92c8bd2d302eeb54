/*
 * Reads a type and a title for navigation from a Bundle, using 0 and the default title when a key
 * is absent; this type has no toBundle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubListFragmentArgs(
  val type: Int = 0,
  val title: String = "我的订阅"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubListFragmentArgs {
      bundle.classLoader = SubListFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A title key that is present but holds null is rejected instead of being replaced by the
        // default.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "我的订阅"
      }
      return SubListFragmentArgs(__type, __title)
    }
  }
}
