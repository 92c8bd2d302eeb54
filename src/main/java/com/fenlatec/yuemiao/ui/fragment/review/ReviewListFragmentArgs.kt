/*
 * Carries the review list screen's navigation arguments and rebuilds them from a Bundle. Each
 * missing key falls back on its own, so an empty bundle yields goodsId -1 and businessType 1001.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewListFragmentArgs(
    val goodsId: Long = -1L,
    val businessType: Int = 1001,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs {
            bundle.classLoader = ReviewListFragmentArgs::class.java.classLoader
            return ReviewListFragmentArgs(
                goodsId = if (bundle.containsKey("goodsId")) bundle.getLong("goodsId") else -1L,
                businessType = if (bundle.containsKey("businessType")) bundle.getInt("businessType") else 1001,
            )
        }
    }
}
