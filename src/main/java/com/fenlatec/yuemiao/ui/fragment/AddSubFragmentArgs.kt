/*
 * Holds the isSsy navigation argument and rebuilds it from a Bundle, falling back to false when
 * the key is absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddSubFragmentArgs(val isSsy: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSubFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AddSubFragmentArgs::class.java.classLoader
            val isSsy = if (bundle.containsKey("isSsy")) {
                bundle.getBoolean("isSsy")
            } else false
            return AddSubFragmentArgs(
                isSsy = isSsy
            )
        }
    }
}
