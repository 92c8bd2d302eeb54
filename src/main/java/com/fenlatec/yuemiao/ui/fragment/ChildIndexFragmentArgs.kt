/*
 * Holds the tagId navigation argument for the child index screen and rebuilds it from a Bundle,
 * using -1 whenever the key is absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ChildIndexFragmentArgs(
    val tagId: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildIndexFragmentArgs {
            bundle.classLoader = ChildIndexFragmentArgs::class.java.classLoader
            val __tagId : Long
            // A bundle without tagId gives -1, matching the constructor default, so both
            // construction paths agree.
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getLong("tagId")
            } else {
                __tagId = -1
            }
            return ChildIndexFragmentArgs(__tagId)
        }
    }
}
