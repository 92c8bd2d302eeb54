package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The department-index helpers (DepartmentIndexUi.kt) under the name callers use: show makes a
 * view VISIBLE, hide makes it GONE, dialPhone opens the dialer with the number filled in. The login
 * result, module links and the notice carousel are in ModuleRouterLinks.kt.
 */
object ModuleRouter {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** ACTION_DIAL needs no call permission. */
    @JvmStatic
    fun dialPhone(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phone")))
    }

    @JvmStatic
    fun callPhone(context: Context, phone: String) = dialPhone(context, phone)
}
