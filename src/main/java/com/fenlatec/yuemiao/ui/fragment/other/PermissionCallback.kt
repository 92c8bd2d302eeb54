/*
 * A permission listener that runs the given action once permission is granted, and otherwise shows
 * the given message as a long toast.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.content.Context
import android.widget.Toast
import permission.PermissionListener

class PermissionCallback(
    private val action: () -> Unit,
    private val fragment: WebViewFroPersonalInfoFragment,
    private val message: String
) : PermissionListener {
    override fun onDenied(context: Context, permissions: List<String>) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * A permanent denial is handled exactly like onDenied. requireContext throws if the fragment
     * is no longer attached.
     */
    override fun onDeniedPermanently(context: Context, permissions: List<String>) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onGranted() {
        action()
    }
}
