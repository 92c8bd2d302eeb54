/*
 * Carries an optional pop value that defaults to 0. This default applies both in the constructor
 * and when the Bundle lacks the key.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MyFamilyFragmentArgs(
  public val pop: Int = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyFamilyFragmentArgs {
      bundle.setClassLoader(MyFamilyFragmentArgs::class.java.classLoader)
      val __pop : Int
      if (bundle.containsKey("pop")) {
        __pop = bundle.getInt("pop")
      } else {
        __pop = 0
      }
      return MyFamilyFragmentArgs(__pop)
    }
  }
}
