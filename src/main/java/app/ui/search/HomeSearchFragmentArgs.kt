/*
 * Builds an args object from a Bundle, reading the optional word argument and defaulting it to an
 * empty string when the key is absent.
 */
package app.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeSearchFragmentArgs(
    val word: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeSearchFragmentArgs {
            bundle.classLoader = HomeSearchFragmentArgs::class.java.classLoader
            val word = when {
                bundle.containsKey("word") -> {
                    // A key that is present but holds null throws instead of defaulting to empty.
                    bundle.getString("word")
                        ?: throw IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.")
                }

                else -> ""
            }
            return HomeSearchFragmentArgs(word)
        }
    }
}
