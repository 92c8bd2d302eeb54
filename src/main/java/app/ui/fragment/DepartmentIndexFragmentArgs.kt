/*
 * Reads the department index screen's single optional argument, code, from a navigation Bundle.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepartmentIndexFragmentArgs(
    val code: String = "\"\""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentIndexFragmentArgs {
            bundle.classLoader = DepartmentIndexFragmentArgs::class.java.classLoader
            // A missing key gives a two-character string of double quotes, not empty text. A key
            // that is present but holds null throws.
            val code: String = if (bundle.containsKey("code")) {
                bundle.getString("code")
                    ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                "\"\""
            }
            return DepartmentIndexFragmentArgs(code)
        }
    }
}
