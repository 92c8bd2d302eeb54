/*
 * Reads the reserve-failure screen's navigation arguments from a Bundle. Status is required, and
 * msg defaults to an empty string when it is absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveFailFragmentArgs(
    val status: Int,
    val msg: String,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CanBeVal", "LocalVariableName")
        fun fromBundle(bundle: Bundle): ReserveFailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ReserveFailFragmentArgs::class.java.classLoader
            val __status: Int
            if (bundle.containsKey("status")) {
                __status = bundle.getInt("status")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val __msg: String
            if (bundle.containsKey("msg")) {
                // A msg key that is present with a null value throws rather than becoming empty. A
                // missing status key throws as well.
                __msg = bundle.getString("msg") ?: throw java.lang.IllegalArgumentException("Argument \"msg\" is marked as non-null but was passed a null value.")
            } else {
                __msg = ""
            }
            return ReserveFailFragmentArgs(
                status = __status,
                msg = __msg,
            )
        }
    }
}
