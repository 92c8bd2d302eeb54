package com.evrodor.location

import androidx.lifecycle.LifecycleOwner

/** Asks the user for the location permission when the location client needs it. */
interface LocationPermissionHandler {
    fun requestPermission(owner: LifecycleOwner, background: Boolean, precise: Boolean, callResult: PermissionCallback)
}
