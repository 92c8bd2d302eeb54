/*
 * Holds four navigation arguments and rebuilds them from a Bundle. showServicePackageType, orderId
 * and price are required, while linkType falls back to 0 when absent.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineSafetyBagFragmentArgs(
    val showServicePackageType: Int,
    val orderId: Long,
    val price: Long,
    val linkType: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineSafetyBagFragmentArgs {
            // Set before any key is read, so values are unparceled with the loader that loaded
            // this class.
            bundle.classLoader = VaccineSafetyBagFragmentArgs::class.java.classLoader
            val __showServicePackageType: Int
            // Each required key that is absent throws an IllegalArgumentException naming that key;
            // only linkType has a default.
            if (bundle.containsKey("showServicePackageType")) {
                __showServicePackageType = bundle.getInt("showServicePackageType")
            } else {
                throw IllegalArgumentException("Required argument \"showServicePackageType\" is missing and does not have an android:defaultValue")
            }
            val __orderId: Long
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __linkType: Int
            if (bundle.containsKey("linkType")) {
                __linkType = bundle.getInt("linkType")
            } else {
                __linkType = 0
            }
            val __price: Long
            if (bundle.containsKey("price")) {
                __price = bundle.getLong("price")
            } else {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // linkType is read before price but passed last, matching the constructor's parameter
            // order.
            return VaccineSafetyBagFragmentArgs(
                __showServicePackageType,
                __orderId,
                __price,
                __linkType,
            )
        }

    }
}
