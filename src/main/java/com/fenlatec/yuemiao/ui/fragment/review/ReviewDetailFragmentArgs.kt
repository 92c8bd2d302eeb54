/*
 * Holds the detail screen's navigation argument, a review id, parsed from a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ReviewDetailFragmentArgs(
  public val id: Long = 0L
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReviewDetailFragmentArgs {
      bundle.setClassLoader(ReviewDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      // A missing key yields id 0L; for example, an empty Bundle gives
      // ReviewDetailFragmentArgs(0).
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      return ReviewDetailFragmentArgs(__id)
    }
  }
}
