package notifications

import android.content.Context

/** Whether this context holds [permission] (Kotlin form of PermissionUtils.hasPermission). */
fun Context.hasPermission(permission: String): Boolean = PermissionUtils.hasPermission(this, permission)
