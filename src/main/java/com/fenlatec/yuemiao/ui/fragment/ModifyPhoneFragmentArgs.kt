/*
 * Carries an optional title for the phone number change screen. fromBundle uses the same default
 * text as the constructor when the key is absent, but throws on an explicit null.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ModifyPhoneFragmentArgs(
  public val title: String = "修改手机号",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ModifyPhoneFragmentArgs {
      bundle.setClassLoader(ModifyPhoneFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "修改手机号"
      }
      return ModifyPhoneFragmentArgs(__title)
    }
  }
}
