/*
 * Converts a ChooseCityResult to and from a Bundle under fixed string keys so it can be passed
 * between screens; fromBundle and toBundle must agree on every key.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import region.LatLng

object ChooseCityResultBundler {

    fun fromBundle(bundle: Bundle): ChooseCityResult? {
        val regionCode = bundle.getString("regionCode") ?: ""
        val cityName = bundle.getString("cityName") ?: ""
        // A bundle without both a region code and a city name counts as no result and yields null,
        // so missing and empty keys are treated alike.
        if (regionCode.isNotEmpty() && cityName.isNotEmpty()) {
            // NaN marks a missing coordinate: toBundle writes NaN when latLng is null, and either
            // value being NaN here turns latLng back into null.
            val latitude = bundle.getDouble("latitude", Double.NaN)
            val longitude = bundle.getDouble("longitude", Double.NaN)

            val latLng = if (latitude.isNaN() || longitude.isNaN()) {
                null
            } else {
                LatLng(latitude, longitude)
            }

            return ChooseCityResult(
                regionCode = regionCode,
                cityName = cityName,
                provinceName = bundle.getString("provinceName") ?: "",
                address = bundle.getString("address"),
                latLng = latLng,
                locationSource = bundle.getInt("locationSource", 1)
            )
        }
        return null
    }

    fun toBundle(result: ChooseCityResult): Bundle {

        val latitude = result.latLng?.latitude ?: Double.NaN
        val longitude = result.latLng?.longitude ?: Double.NaN

        return bundleOf(
            "regionCode" to result.regionCode,
            "cityName" to result.cityName,
            "provinceName" to result.provinceName,
            "address" to result.address,
            "latitude" to latitude,
            "longitude" to longitude,
            "locationSource" to result.locationSource
        )
    }
}
