package com.fenlatec.yuemiao.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Location permission for an activity. has() is true when fine or coarse location is granted.
 * request() runs onGranted at once when granted; otherwise it asks the system only when
 * showDialog is true, and any refusal (or not asking) runs onDenied.
 */
object LocationPermission {
    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun has(context: Context): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun request(
        activity: ComponentActivity,
        showDialog: Boolean = true,
        onGranted: () -> Unit = {},
        onDenied: () -> Unit = {}
    ) {
        if (has(activity)) {
            onGranted()
            return
        }
        if (!showDialog) {
            onDenied()
            return
        }
        activity.activityResultRegistry.register(
            "location_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.any { it }) onGranted() else onDenied()
        }.launch(PERMISSIONS)
    }
}
