/*
 * Holds the wiki index screen's region code and type, and rebuilds them from a navigation Bundle.
 * Any missing key falls back to the constructor default.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

data class WikiIndexFragmentArgs(
    val regioncode: String = "",
    val type: Int = 1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WikiIndexFragmentArgs {
            bundle.setClassLoader(WikiIndexFragmentArgs::class.java.classLoader)
            return WikiIndexFragmentArgs(
                if (bundle.containsKey("regioncode")) {
                    // If the key is present but holds null, this throws rather than defaulting. If
                    // the key is absent, the result is the empty string.
                    bundle.getString("regioncode")
                        ?: throw IllegalArgumentException("Argument \"regioncode\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("type")) {
                    // If the key is absent, this gives 1, which matches the constructor default.
                    bundle.getInt("type")
                } else {
                    1
                }
            )
        }
    }
}
