/*
 * Carries three navigation arguments and converts them to and from a Bundle; toBundle writes all
 * three keys, so its output reads back to equal values through fromBundle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubDetailFragmentArgs(
  val id: Long,
  val messageType: Int = 0,
  val multipleStatus: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putInt("messageType", this.messageType)
    result.putInt("multipleStatus", this.multipleStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubDetailFragmentArgs {
      // Sets the class loader before any read so that parcelled content is resolved with this
      // app's classes.
      bundle.classLoader = SubDetailFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        // id has no default, so a Bundle without it fails here, while a missing messageType or
        // multipleStatus falls back to 0 or 1.
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __messageType : Int
      if (bundle.containsKey("messageType")) {
        __messageType = bundle.getInt("messageType")
      } else {
        __messageType = 0
      }
      val __multipleStatus : Int
      if (bundle.containsKey("multipleStatus")) {
        __multipleStatus = bundle.getInt("multipleStatus")
      } else {
        __multipleStatus = 1
      }
      return SubDetailFragmentArgs(__id, __messageType, __multipleStatus)
    }
  }
}
