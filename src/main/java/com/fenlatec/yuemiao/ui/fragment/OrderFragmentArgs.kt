/*
 * Navigation arguments for the order screen, read from a Bundle by fromBundle. A missing orderType
 * becomes 0 and a missing uFrom becomes an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderType: Int = 0,
    val uFrom: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // The class loader is set before any value is read so the bundle unpacks its contents
            // with this app's classes.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __orderType : Int
            if (bundle.containsKey("orderType")) {
                __orderType = bundle.getInt("orderType")
            } else {
                __orderType = 0
            }
            val __uFrom : String
            if (bundle.containsKey("uFrom")) {
                // A uFrom key that is present but holds null is rejected with
                // IllegalArgumentException rather than defaulted.
                __uFrom = bundle.getString("uFrom") ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                __uFrom = ""
            }
            return OrderFragmentArgs(__orderType, __uFrom)
        }
    }
}
