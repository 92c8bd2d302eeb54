/*
 * Carries the two required navigation arguments for a detail screen and rebuilds them from a
 * Bundle, throwing IllegalArgumentException if either key is absent.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class InspectionRegisterDetailFragmentArgs(
    val registerId: Long,
    val registerType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionRegisterDetailFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = InspectionRegisterDetailFragmentArgs::class.java.classLoader
            val __registerId : Long
            // getLong alone returns 0 for an absent key, so presence is checked first to tell a
            // missing id from a real zero.
            if (bundle.containsKey("registerId")) {
                __registerId = bundle.getLong("registerId")
            } else {
                throw IllegalArgumentException("Required argument \"registerId\" is missing and does not have an android:defaultValue")
            }
            val __registerType : Int
            // registerType follows the same rule: no default is used.
            if (bundle.containsKey("registerType")) {
                __registerType = bundle.getInt("registerType")
            } else {
                throw IllegalArgumentException("Required argument \"registerType\" is missing and does not have an android:defaultValue")
            }
            return InspectionRegisterDetailFragmentArgs(__registerId, __registerType)
        }
    }
}
