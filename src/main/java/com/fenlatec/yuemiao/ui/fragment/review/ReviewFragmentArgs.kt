/*
 * Holds the review fragment's navigation arguments and rebuilds them from a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewFragmentArgs(val id: Long = 0L) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewFragmentArgs {
            bundle.classLoader = ReviewFragmentArgs::class.java.classLoader
            // A missing "id" key gives 0L, the same as the constructor default.
            return ReviewFragmentArgs(if (bundle.containsKey("id")) bundle.getLong("id") else 0L)
        }
    }
}
