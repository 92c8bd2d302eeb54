/*
 * Rebuilds OrderFragmentArgs from a navigation Bundle. Each absent key falls back to the same
 * default the constructor uses: 0 for orderType and an empty string for uFrom.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(val orderType: Int = 0,
                             val uFrom: String = "") : NavArgs {

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __orderType : Int
            if (bundle.containsKey("orderType")) {
                __orderType = bundle.getInt("orderType")
            } else {
                __orderType = 0
            }
            val __uFrom : String?
            if (bundle.containsKey("uFrom")) {
                __uFrom = bundle.getString("uFrom")
                // A present key holding null is rejected, whereas an absent key yields the empty
                // string.
                if (__uFrom == null) {
                    throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __uFrom = ""
            }

            return OrderFragmentArgs(__orderType, __uFrom)
        }
    }
}
