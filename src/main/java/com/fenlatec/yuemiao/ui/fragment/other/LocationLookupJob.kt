/*
 * Looks up the region for a location and saves the province, the city and a code prefix to the
 * key-value store. It then calls requestLocationPermission("1"). If ok is false or data is null,
 * it shows the returned message instead.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.location.Location
import androidx.core.content.edit
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showToast

private suspend fun locationLookupJob(
    location: Location,
    fragment: WebViewFragment
) {
    val result = App.yueMiaoService.geocodeRegion(
        location.latitude.toString(),
        location.longitude.toString()
    )
    if (result.ok && result.data != null) {
        App.kvStore.edit {
            putString("locationProvinceName", result.data!!.province)
        }
        App.kvStore.edit {
            putString("locationCityName", result.data!!.city)
        }
        App.kvStore.edit {
            // Keeps only the first four characters of the region id, so "123456" becomes "1234".
            putString("locationCode", result.data!!.id.take(4))
        }
        fragment.requestLocationPermission("1")
    } else {
        showToast(result.msg)
    }
}
