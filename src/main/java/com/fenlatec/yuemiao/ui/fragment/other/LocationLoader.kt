/*
 * Reverse-geocodes a location through the activity repository and saves the returned province,
 * city and code in shared preferences. It then reports permission status "1" to the fragment. When
 * the response fails, it shows the response message as a toast instead.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.location.Location

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.ToastUtils

import rj.v_2

class LocationLoader(
    private val location: Location,
    private val fragment: WebViewFroPersonalInfoFragment
) {
    /**
     * This is a suspend function, so it must be called from a coroutine; the repository call
     * receives latitude and longitude as decimal strings.
     */
    suspend fun load() {
        val resp =
            App.settings.activityRepository.geocoder(location.latitude.toString(), location.longitude.toString())
        if (resp.ok && resp.data != null) {

            // 保存省份、城市名称和地区编码
            App.settings.prefs.edit().putString("locationProvinceName", resp.data!!.province).apply()

            App.settings.prefs.edit().putString("locationCityName", resp.data!!.city).apply()

            App.settings.prefs.edit().putString("locationCode", v_2.a1(resp.data!!.id, 4)).apply()

            // This is reached only after all three preference values have been saved.
            fragment.reportPermissionStatus("1")
        } else {
            ToastUtils.showToast(resp.msg)
        }
    }
}
