/*
 * Reads the review list screen's navigation arguments from a Bundle. A missing key gets the same
 * value as the constructor default.
 */
package review.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReviewListFragmentArgs(
    val goodsId: Long = -1L,
    val businessType: Int = 1001
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = ReviewListFragmentArgs::class.java.classLoader
            val __goodsId : Long
            // Checking containsKey keeps an absent goodsId at -1 rather than relying on getLong's
            // own fallback.
            if (bundle.containsKey("goodsId")) {
                __goodsId = bundle.getLong("goodsId")
            } else {
                __goodsId = -1L
            }
            val __businessType : Int
            if (bundle.containsKey("businessType")) {
                __businessType = bundle.getInt("businessType")
            } else {
                __businessType = 1001
            }
            return ReviewListFragmentArgs(__goodsId, __businessType)
        }
    }
}
