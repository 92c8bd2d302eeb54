/*
 * Holds the city-chooser navigation arguments (a type code, the key its result is posted under,
 * and a starting region code) and rebuilds them from a Bundle with per-key defaults.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ChooseCityFragmentArgs(
    val type: Int = 0,
    val requestKey: String = "ChooseCityResult",
    val initialRegionCode: String = "\"\""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseCityFragmentArgs {
            bundle.classLoader = ChooseCityFragmentArgs::class.java.classLoader
            val __type : Int
            // If the key is absent, type falls back to 0.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                // A key that is present but holds null throws instead of falling back to the
                // default, because the property is non-null.
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __requestKey = "ChooseCityResult"
            }
            val __initialRegionCode : String?
            if (bundle.containsKey("initialRegionCode")) {
                __initialRegionCode = bundle.getString("initialRegionCode")
                if (__initialRegionCode == null) {
                    throw IllegalArgumentException("Argument \"initialRegionCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __initialRegionCode = "\"\""
            }
            return ChooseCityFragmentArgs(__type, __requestKey, __initialRegionCode)
        }
    }
}
