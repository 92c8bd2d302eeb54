/*
 * Wraps a single subId navigation argument with a Bundle round trip.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubSsyOrderDetailFragmentArgs(
  val subId: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("subId", this.subId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubSsyOrderDetailFragmentArgs {
      bundle.classLoader = SubSsyOrderDetailFragmentArgs::class.java.classLoader
      val __subId : Long
      if (bundle.containsKey("subId")) {
        __subId = bundle.getLong("subId")
      } else {
        // A missing key yields 0, the same as the default, so an absent subId cannot be told apart
        // from an explicit 0.
        __subId = 0L
      }
      return SubSsyOrderDetailFragmentArgs(__subId)
    }
  }
}
