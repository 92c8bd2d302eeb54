/*
 * Forwards toast requests to showCustomToast. Only the message is passed on, so showToast and show
 * behave the same.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class ToastHelper {
    companion object{
          fun showToast(context: Context, message: String?) {
            showCustomToast(message)
        }

          /** The same toast without a context. */
          fun show(message: String?) = showCustomToast(message)

    }
}
