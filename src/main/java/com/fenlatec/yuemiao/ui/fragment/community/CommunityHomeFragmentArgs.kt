/*
 * Carries one Long navigation argument, circleId, and rebuilds it from a Bundle when handed one.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CommunityHomeFragmentArgs(
  public val circleId: Long = 0L,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityHomeFragmentArgs {
      bundle.classLoader = CommunityHomeFragmentArgs::class.java.classLoader
      val __circleId : Long
      // A missing key falls back to 0L, the same value as the constructor default.
      if (bundle.containsKey("circleId")) {
        __circleId = bundle.getLong("circleId")
      } else {
        __circleId = 0L
      }
      return CommunityHomeFragmentArgs(__circleId)
    }
  }
}
