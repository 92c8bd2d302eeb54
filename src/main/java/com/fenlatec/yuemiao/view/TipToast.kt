package com.fenlatec.yuemiao.view

import android.content.Context
import android.widget.Toast

/**
 * A short tip shown as a toast.
 */
object TipToast {
    fun show(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
