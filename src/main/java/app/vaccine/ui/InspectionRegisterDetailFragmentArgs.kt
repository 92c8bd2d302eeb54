/*
 * Holds the two required navigation arguments for the inspection register detail screen and
 * rebuilds them from a Bundle. Neither value has a default, so fromBundle throws
 * IllegalArgumentException when either key is absent.
 */
package app.vaccine.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class InspectionRegisterDetailFragmentArgs(
    val registerId: Long,
    val registerType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionRegisterDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = InspectionRegisterDetailFragmentArgs::class.java.classLoader
            val __registerId : Long
            // The key is checked first because getLong returns 0 for an absent key, which would be
            // indistinguishable from a real 0.
            if (bundle.containsKey("registerId")) {
                __registerId = bundle.getLong("registerId")
            } else {
                throw IllegalArgumentException("Required argument \"registerId\" is missing and does not have an android:defaultValue")
            }
            val __registerType : Int
            if (bundle.containsKey("registerType")) {
                __registerType = bundle.getInt("registerType")
            } else {
                throw IllegalArgumentException("Required argument \"registerType\" is missing and does not have an android:defaultValue")
            }
            return InspectionRegisterDetailFragmentArgs(__registerId, __registerType)
        }
    }
}
