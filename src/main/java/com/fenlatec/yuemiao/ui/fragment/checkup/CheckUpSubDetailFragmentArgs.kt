/*
 * Holds the navigation arguments for the checkup sub-detail screen and rebuilds them from a
 * Bundle, using defaults for absent keys.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpSubDetailFragmentArgs(
    val id: Long = -1,
    val multipleStatus: Int = 1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUpSubDetailFragmentArgs {
            // Absent keys fall back to defaults, so an empty bundle yields id -1 and
            // multipleStatus 1.
            bundle.classLoader = CheckUpSubDetailFragmentArgs::class.java.classLoader
            return CheckUpSubDetailFragmentArgs(
                if (bundle.containsKey("id")) bundle.getLong("id") else -1,
                if (bundle.containsKey("multipleStatus")) bundle.getInt("multipleStatus") else 1
            )
        }
    }
}
