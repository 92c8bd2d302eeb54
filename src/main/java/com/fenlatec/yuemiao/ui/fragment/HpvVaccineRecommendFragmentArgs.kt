/*
 * Navigation arguments for the recommend screen, made of three required non-null strings.
 * fromBundle reads each key in turn and throws IllegalArgumentException on the first one that is
 * missing or null, since none has a default. lat and lng stay as strings.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class HpvVaccineRecommendFragmentArgs(val vaccCode: String, val lat: String, val lng: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HpvVaccineRecommendFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(HpvVaccineRecommendFragmentArgs::class.java.classLoader)
            val __vaccCode : String?
            if (bundle.containsKey("vaccCode")) {
                __vaccCode = bundle.getString("vaccCode")
                if (__vaccCode == null) {
                    throw IllegalArgumentException("Argument \"vaccCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vaccCode\" is missing and does not have an android:defaultValue")
            }
            val __lat : String?
            if (bundle.containsKey("lat")) {
                __lat = bundle.getString("lat")
                if (__lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lng : String?
            if (bundle.containsKey("lng")) {
                __lng = bundle.getString("lng")
                if (__lng == null) {
                    throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
            }
            // Every branch that could leave a value null has already thrown, so the constructor
            // always receives non-null strings.
            return HpvVaccineRecommendFragmentArgs(__vaccCode, __lat, __lng)
        }
    }
}
