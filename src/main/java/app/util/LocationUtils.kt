/*
 * Reads the last known network-provider location and reports its coordinates to AnalyticsReporter.
 * Also offers location-permission checks for an Activity or a Fragment.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import notifications.hasPermission
import org.json.JSONObject

@SuppressLint("MissingPermission")
fun Fragment.lastKnownLocation(): Location? {
    // If the service is missing or there is no cached fix, this yields null. Nothing is then
    // reported, and null is returned.
    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    val location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

    location?.let {
        val json = JSONObject()
        json.put("latitude", it.latitude)
        json.put("longitude", it.longitude)
        json.put("coordinate", "WGS84")
        AnalyticsReporter.getInstance().sendMessage(310, json)
    }

    return location
}

/**
 * True if either fine or coarse location is granted; `or` evaluates both checks.
 */
fun Activity.hasLocationPermission() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) or hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
fun Fragment.hasLocationPermission() = requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) or requireContext().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
