/*
 * Carries the id and uFrom navigation arguments of an inspection detail screen and rebuilds them
 * from a Bundle, where id is required.
 */
package app.vaccine.ui

import androidx.navigation.NavArgs

data class RaldeFenInspectionDetailFragmentArgs(
    val id: Long,
    val uFrom: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): RaldeFenInspectionDetailFragmentArgs {
            bundle.classLoader = RaldeFenInspectionDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getLong("id")
            // A missing uFrom key falls back to an empty string, but a key present with a null
            // value throws.
            val uFrom = if (bundle.containsKey("uFrom")) {
                bundle.getString("uFrom")
                    ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return RaldeFenInspectionDetailFragmentArgs(id, uFrom)
        }
    }
}
