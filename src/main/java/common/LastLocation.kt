package common

import region.LatLng
import region.RegionRepository

/** The last known location of the device, or null before any fix. */
fun getLastLocation(): LatLng? = RegionRepository.instance.currentLocation
