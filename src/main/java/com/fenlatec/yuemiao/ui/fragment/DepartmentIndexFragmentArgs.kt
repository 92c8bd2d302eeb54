/*
 * Carries one string navigation argument, code, and rebuilds it from a Bundle, using the quoted
 * default when the key is absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

// The default is the literal two-character string "" (two quote marks), not an empty string.
data class DepartmentIndexFragmentArgs(
    val code: String = "\"\""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentIndexFragmentArgs {
            bundle.classLoader = DepartmentIndexFragmentArgs::class.java.classLoader
            val __code : String? = if (
                bundle.containsKey("code")) {
                // A present key holding null throws rather than falling back; only a missing key
                // gets the default.
                bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                "\"\""
            }
            return DepartmentIndexFragmentArgs(code = __code ?: "\"\"")
        }
    }
}
