package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment

/**
 * Only the GPS provider decides the result. It is false when GPS is off, even if network location
 * is on.
 */
fun Fragment.isGpsEnabled(context: Context): Boolean {
  val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
  // The network provider is queried but does not affect the result.
  locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  return gpsEnabled
}
