package com.evrodor.location

/**
 * One position fix. -1.0 in either coordinate, or a value out of range, marks no fix.
 */
data class LocationResult(val latitude: Double, val longitude: Double) {
    fun isValid(): Boolean =
        latitude != -1.0 && longitude != -1.0 && latitude in -90.0..90.0 && longitude in -180.0..180.0
}
