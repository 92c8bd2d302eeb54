package com.evrodor.location

/** Process-wide settings of the location client: the coordinate system of reported fixes and who asks for permission. */
object LocationClient {
    private var system: CoordinateSystem = CoordinateSystem.WGS84
    private var handler: LocationPermissionHandler? = null

    @JvmStatic
    fun setCoordinateSystem(system: CoordinateSystem) {
        this.system = system
    }

    @JvmStatic
    fun getCoordinateSystem(): CoordinateSystem = system

    @JvmStatic
    fun setPermissionHandler(handler: LocationPermissionHandler) {
        this.handler = handler
    }

    @JvmStatic
    fun getPermissionHandler(): LocationPermissionHandler? = handler
}
