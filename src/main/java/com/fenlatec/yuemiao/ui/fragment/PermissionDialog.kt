package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

/**
 * A permission prompt (e.g. "notifications are off" after a seckill reminder is set): the app's two-button
 * confirm popup; positive is the open-settings button. The popup has no picture slot, so image is not drawn.
 */
fun Fragment.showPermissionDialog(
    title: CharSequence,
    message: CharSequence,
    image: Int,
    negativeButtonText: CharSequence,
    positiveButtonText: CharSequence,
    negative: () -> Unit,
    positive: () -> Unit,
) = showConfirmDialog(title, message, negativeButtonText, positiveButtonText, positive, negative, 0)
