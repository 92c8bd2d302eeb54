/*
 * Holds the product list screen's two navigation arguments and rebuilds them from a Bundle. A
 * missing key falls back to its default, so an empty Bundle gives tagIndex 0 and an empty uFrom. A
 * uFrom key that is present but holds null throws IllegalArgumentException instead.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaldeFenProductListFragmentArgs(
    val tagIndex: Int = 0,
    val uFrom: String = ""
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RaldeFenProductListFragmentArgs {
            bundle.setClassLoader(RaldeFenProductListFragmentArgs::class.java.classLoader)
            var tagIndex = if (bundle.containsKey("tagIndex")) {
                bundle.getInt("tagIndex")
            } else {
                0
            }
            val uFrom: String = if (bundle.containsKey("uFrom")) {
                val uFromValue = bundle.getString("uFrom")
                uFromValue
                    ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return RaldeFenProductListFragmentArgs(tagIndex, uFrom)
        }
    }
}
