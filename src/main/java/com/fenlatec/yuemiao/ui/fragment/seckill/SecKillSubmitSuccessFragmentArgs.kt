/*
 * Holds the three arguments of the success screen and rebuilds them from a Bundle. fromBundle
 * checks id, then vaccineName, then userName, and throws IllegalArgumentException at the first
 * missing key or null string, so any instance it returns has all three values. Its keys match the
 * ones written by SecKillSubmitSuccessFragmentDirections.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillSubmitSuccessFragmentArgs(
  val id: Long,
  val vaccineName: String,
  val userName: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecKillSubmitSuccessFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(SecKillSubmitSuccessFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __vaccineName : String?
      if (bundle.containsKey("vaccineName")) {
        __vaccineName = bundle.getString("vaccineName")
        // A key that is present with a null value is rejected with its own message, separate from
        // the missing-key case.
        if (__vaccineName == null) {
          throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaccineName\" is missing and does not have an android:defaultValue")
      }
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      return SecKillSubmitSuccessFragmentArgs(__id, __vaccineName, __userName)
    }
  }
}
