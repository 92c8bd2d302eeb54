/*
 * Reads the booking failure status and an optional message from a navigation Bundle, so a missing
 * status is caught before the screen uses it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveFailFragmentArgs(
  val status: Int,
  val msg: String = ""
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReserveFailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ReserveFailFragmentArgs::class.java.classLoader
      val __status : Int
      // status is required; without the key this throws, because there is no default value.
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __msg : String
      // A missing msg becomes "", which makes the failure screen fall back to the status table; a
      // msg key that is present but null throws.
      if (bundle.containsKey("msg")) {
        __msg = bundle.getString("msg") ?:
                throw IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.")
      } else {
        __msg = ""
      }
      return ReserveFailFragmentArgs(__status, __msg)
    }
  }
}
