package common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

/**
 * Device location for the start-up region guess. startLocation reads the last known position of
 * the system location service when the permission is granted; lastLocation stays null otherwise.
 */
object LocationClient {
    @JvmStatic
    fun getInstance() = this

    var lastLocation: Location? = null
        private set
    var tag: String = ""
        private set

    @SuppressLint("MissingPermission")
    fun startLocation(context: Context, tag: String) {
        this.tag = tag
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        lastLocation = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
    }
}
