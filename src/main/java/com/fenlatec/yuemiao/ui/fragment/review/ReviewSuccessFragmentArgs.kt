/*
 * Holds one Long navigation argument, id, and rebuilds it from a Bundle, defaulting to 0 when the
 * key is absent.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ReviewSuccessFragmentArgs(val id: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewSuccessFragmentArgs {
            // The class loader is set before any read so the bundle's contents unparcel with this
            // app's classes.
            bundle.classLoader = ReviewSuccessFragmentArgs::class.java.classLoader
            val id = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            return ReviewSuccessFragmentArgs(id)
        }
    }
}
