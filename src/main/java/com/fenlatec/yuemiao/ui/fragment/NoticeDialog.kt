package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

/** A two-button notice (the account-cancellation checks): the app's confirm popup under the names its callers use. */
fun Fragment.showNoticeDialog(
    title: CharSequence,
    message: CharSequence,
    confirmText: CharSequence,
    cancelText: CharSequence,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    layoutId: Int,
    cancelable: Boolean = true,
) = showConfirmDialog(title, message, cancelText, confirmText, onConfirm, onCancel, layoutId, cancelEnable = cancelable)
