// Shortened name (from a shrunk build) that its callers use for utilcode's AppUtils and PermissionX together:
// a = AppUtils.isAppInstalled, b() = AppUtils.launchAppDetailsSettings, d = PermissionX.isGranted,
// b(fragment) = PermissionX.init(fragment). Each hands on to the real library.
package com.blankj.utilcode.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

object b_2 {
    @JvmStatic
    fun a(packageName: String): Boolean = AppUtils.isAppInstalled(packageName)

    @JvmStatic
    fun b() = AppUtils.launchAppDetailsSettings()

    @JvmStatic
    fun b(fragment: Fragment): PermissionMediator = PermissionX.init(fragment)

    @JvmStatic
    fun d(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)
}
