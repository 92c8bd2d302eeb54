/*
 * Navigation arguments for the wiki index: regioncode defaults to empty and type defaults to 1.
 * `fromBundle` reads each key only when present and falls back to the default otherwise.
 */
package app.wiki

import android.os.Bundle
import androidx.navigation.NavArgs

data class WikiIndexFragmentArgs(
    val regioncode: String = "",
    val type: Int = 1
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WikiIndexFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(WikiIndexFragmentArgs::class.java.classLoader)
            return WikiIndexFragmentArgs(if (bundle.containsKey("regioncode")) {
                val regioncode = bundle.getString("regioncode")
                // A key that is present but holds null throws, rather than falling back to the
                // empty default.
                if (regioncode == null) {
                    throw IllegalArgumentException("Argument \"regioncode\" is marked as non-null but was passed a null value.")
                } else {
                    regioncode
                }
            } else {
                ""
            }, if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                1
            })
        }
    }
}
