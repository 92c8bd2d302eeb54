/*
 * Holds the navigation arguments for the subscription success screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn. A missing registerid throws IllegalArgumentException.
 * Each string key falls back to a literal default when absent, but throws if it is present with a
 * null value.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaldeFenRegisterSuccessFragmentArgs(
    val registerid: Long,
    val departname: String,
    val vaccineName: String,
    val productId: String,
    val uFrom: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaldeFenRegisterSuccessFragmentArgs {
            // The class loader is set before any read, so values are unparcelled with this app's
            // classes.
            bundle.classLoader = RaldeFenRegisterSuccessFragmentArgs::class.java.classLoader
            val __registerid: Long
            if (bundle.containsKey("registerid")) {
                __registerid = bundle.getLong("registerid")
            } else {
                // registerid is the only key without a default, so a Bundle lacking it fails here
                // before any other key is read.
                throw IllegalArgumentException("Required argument \"registerid\" is missing and does not have an android:defaultValue")
            }
            val __departname: String
            if (bundle.containsKey("departname")) {
                // containsKey is true even for a key mapped to null, so a present-but-null string
                // is rejected here instead of being defaulted.
                __departname = bundle.getString("departname") ?: throw
                    IllegalArgumentException("Argument \"departname\" is marked as non-null but was passed a null value.")
            } else {
                __departname = "\"\""
            }
            val __vaccineName: String
            if (bundle.containsKey("vaccineName")) {
                __vaccineName = bundle.getString("vaccineName") ?: throw
                    IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
            } else {
                __vaccineName = "\"\""
            }
            val __productId: String
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId") ?: throw
                    IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                __productId = "\"\""
            }
            val __uFrom: String
            if (bundle.containsKey("uFrom")) {
                __uFrom = bundle.getString("uFrom") ?: throw
                    IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                // Unlike the three keys above, uFrom defaults to an empty string rather than a
                // quoted literal.
                __uFrom = ""
            }
            return RaldeFenRegisterSuccessFragmentArgs(__registerid, __departname, __vaccineName,
                    __productId, __uFrom)
        }
    }
}
