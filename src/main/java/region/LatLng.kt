package region

/** A position in degrees (WGS84), as the location and geocoding calls use it. */
data class LatLng(val latitude: Double, val longitude: Double)
