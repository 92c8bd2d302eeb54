/*
 * Returns whether the GPS location provider is enabled, looked up through the context passed in
 * rather than through the fragment itself.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment

/**
 * 检查GPS是否开启
 */
internal fun Fragment.isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gps
}
