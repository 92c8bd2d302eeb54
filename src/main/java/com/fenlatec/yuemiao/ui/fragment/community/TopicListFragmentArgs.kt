/*
 * Holds one integer navigation argument, type, read from a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class TopicListFragmentArgs(
    val type: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicListFragmentArgs {
            bundle.classLoader = TopicListFragmentArgs::class.java.classLoader
            // An absent type key yields 0, the constructor default, so an empty bundle and one
            // holding type 0 give equal objects.
            return TopicListFragmentArgs(
                if (bundle.containsKey("type")) bundle.getInt("type") else 0
            )
        }
    }
}
