/*
 * Carries one required id argument to and from a Bundle. toBundle writes it under the key "id",
 * and fromBundle reads that key back, throwing IllegalArgumentException if it is absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class RegisterDetailFragmentArgs(
  val id: Long
) : NavArgs {
  /**
   * Uses the same "id" key that fromBundle reads, so a value survives the round trip unchanged.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterDetailFragmentArgs {
      bundle.setClassLoader(RegisterDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        // Read only when present, since getLong would silently return 0 for a missing key.
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RegisterDetailFragmentArgs(__id)
    }
  }
}
