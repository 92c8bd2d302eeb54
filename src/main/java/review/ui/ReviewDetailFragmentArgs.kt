/*
 * Carries the review id handed to the review detail screen and rebuilds it from a navigation
 * Bundle.
 */
package review.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewDetailFragmentArgs(
  val id: Long = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewDetailFragmentArgs {
            bundle.setClassLoader(ReviewDetailFragmentArgs::class.java.classLoader)
            // A missing key yields 0, the same value as the constructor default.
            val id = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            return ReviewDetailFragmentArgs(id)
        }
    }
}
