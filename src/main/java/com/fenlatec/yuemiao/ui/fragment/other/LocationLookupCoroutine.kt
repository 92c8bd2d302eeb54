/*
 * Suspends while a network service turns the latitude and longitude into a province, city and
 * district. On success it saves these to the app preferences and reports status "1". On failure it
 * shows the server's message as a toast instead.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.location.Location
import app.network.ApiClient
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal suspend fun WebViewFroPersonalInfoFragment.lookupLocation(location: Location) {
    // Resolve the coordinates to a region and store it in the preferences
    val response = ApiClient.getService().geocodeRegion(
        location.latitude.toString(),
        location.longitude.toString()
    )
    if (response.ok && response.data != null) {
        val data = response.data as GeoResp
        App.preferences().edit()
            .putString("locationProvinceName", data.province)
            .apply()
        App.preferences().edit()
            .putString("locationCityName", data.city)
            .apply()
        App.preferences().edit()
            .putString("locationDistrictName", data.district).apply()
        // take(4) keeps at most the first four characters of the id, and shorter ids are stored
        // whole. For example, an id of "110105" is stored as "1101".
        App.preferences().edit()
            .putString("locationCode", data.id.take(4)).apply()

        notifyLocationStatus("1")
    } else {
        showCustomToast(response.msg)
    }
}
