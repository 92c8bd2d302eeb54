package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The short centred message toast under the names the screens call it by (an empty message
 * shows nothing), and the text helpers that sit next to it.
 */

private fun showTip(message: String?) {
    if (message.isNullOrEmpty()) return
    val show = {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun showToastMessage(message: String?) = showTip(message)
fun showMessage(message: String?) = showTip(message)
fun showLoadingToast(message: String?) = showTip(message)
fun toast(message: String?) = showTip(message)

object ToastUtils2 {
    fun showToast(message: String?) = showCustomToast(message)
    fun showCustomToast(message: String?) = showTip(message)
    fun show(message: String?) = showCustomToast(message)
    fun showText(message: String?) = showCustomToast(message)
    fun showMessage(message: String?) = showCustomToast(message)
    fun showLoadingToast(message: String?) = showCustomToast(message)

    /** Shows [text], or hides the view (and its label [other]) when there is none. */
    fun setTextOrHide(view: TextView, text: String?, other: View? = null) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            other?.visibility = View.GONE
        } else {
            view.text = text
        }
    }

    /** Shows a price in yuan (up to 2 decimals) after [prefix], or hides the view and label at 0. */
    fun setPriceOrHide(view: TextView, price: Double, other: View? = null, prefix: String = "¥ ") {
        if (price == 0.0) {
            view.visibility = View.GONE
            other?.visibility = View.GONE
        } else {
            view.text = prefix + BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        }
    }

    fun setPriceText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}

object ToastUtil {
    fun show(message: String?) = showCustomToast(message)
    fun show(context: Context, message: String?) = showCustomToast(message)
    fun showCustomToast(message: String?) = showTip(message)
    fun showToastMessage(message: String?) = showCustomToast(message)
    fun showMessage(message: String?) = showCustomToast(message)
    fun showMessageToast(message: String?) = showCustomToast(message)
    fun showToast(message: String?) = showCustomToast(message)
    fun showToast(fragment: Fragment, message: String?) = showCustomToast(message)
}

object ToastUtils {
    fun show(message: String?) = showTip(message)
    fun showToast(message: String?) = showTip(message)
}
