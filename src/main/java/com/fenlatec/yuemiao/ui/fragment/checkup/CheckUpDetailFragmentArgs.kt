/*
 * Holds the required id navigation argument for the checkup detail screen and rebuilds it from an
 * argument Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpDetailFragmentArgs(val id: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUpDetailFragmentArgs {
            bundle.classLoader = CheckUpDetailFragmentArgs::class.java.classLoader
            // Without this check getLong would silently return 0 for a missing key, so an absent
            // id throws IllegalArgumentException instead.
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            return CheckUpDetailFragmentArgs(bundle.getLong("id"))
        }

    }
}
