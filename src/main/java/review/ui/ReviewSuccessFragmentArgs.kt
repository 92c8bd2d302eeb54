/*
 * Rebuilds the review success screen's single id argument from a navigation Bundle.
 */
package review.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReviewSuccessFragmentArgs(
    val id: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewSuccessFragmentArgs {
            bundle.classLoader = ReviewSuccessFragmentArgs::class.java.classLoader
            val __id : Long
            // When no id key is present, the id is 0, the same as the constructor default.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            return ReviewSuccessFragmentArgs(__id)
        }
    }
}
