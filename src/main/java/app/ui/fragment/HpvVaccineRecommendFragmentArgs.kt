/*
 * Holds the three required text arguments for the HPV vaccine recommendation screen and rebuilds
 * them from a navigation Bundle. It rejects any argument that is absent or null.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class HpvVaccineRecommendFragmentArgs(
    val vaccCode: String,
    val lat: String,
    val lng: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HpvVaccineRecommendFragmentArgs {
            bundle.classLoader = HpvVaccineRecommendFragmentArgs::class.java.classLoader
            // The keys are checked in the nested order vaccCode, lat, lng, so only the first
            // missing one in that order is reported. For example, a bundle holding only lng fails
            // on vaccCode.
            if (bundle.containsKey("vaccCode")) {
                // A key that is present but mapped to null throws at once, rather than falling
                // through to the missing-key error.
                val vaccCode: String = bundle.getString("vaccCode") ?: throw IllegalArgumentException("Argument \"vaccCode\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("lat")) {
                    val lat: String = bundle.getString("lat") ?: throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("lng")) {
                        val lng: String = bundle.getString("lng") ?: throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
                        return HpvVaccineRecommendFragmentArgs(vaccCode, lat, lng)
                    }
                    throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"vaccCode\" is missing and does not have an android:defaultValue")
        }
    }
}
