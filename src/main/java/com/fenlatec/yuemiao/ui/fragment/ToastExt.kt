/*
 * Shows text to the user. The TextView helpers either fill a view or hide it together with an
 * optional companion view. The two toast functions show a centered message in the custom toast
 * layout and skip null or empty input.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ToastLayoutBinding
import com.blankj.utilcode.util.ViewUtils

/**
 * Top-level and mutable, so every Fragment that calls showToast shares it; holding the last toast
 * lets the next call cancel it.
 */
var currentToast: Toast? = null

fun TextView.setPriceOrHide(price: Double, otherView: TextView? = null, prefix: String = "¥ ", suffix: String = "") {
    // An exact 0.0 hides this view and otherView. Neither helper ever sets VISIBLE, so a reused
    // view that was hidden once stays hidden for a later nonzero price or text.
    if (price == 0.0) {
        visibility = View.GONE
        otherView?.visibility = View.GONE
    } else {
        text = prefix + removeTrailingZeros(formatDecimal(price, 2)) + suffix
    }
}

fun TextView.setTextOrHide(text: String?, otherView: TextView? = null) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
        otherView?.visibility = View.GONE
    } else {
        this.text = text
    }
}

fun Fragment.showToast(message: String?, isShort: Boolean = true) {
    val tempMsg = message
    if (tempMsg.isNullOrEmpty()) return
    // 取消之前的 Toast
    currentToast?.cancel()
    currentToast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    val binding = ToastLayoutBinding.inflate(layoutInflater)
    binding.message.text = message
    currentToast?.apply {
        view = binding.root
        duration = if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun showCustomToast(message: String?, isShort: Boolean = true) {
    if (message.isNullOrEmpty()) return
    // A message that contains null anywhere, even inside a longer word, is also dropped.
    if (message.contains("null")) return
    ToastUtils.make().setNotUseSystemToast().also {
        it.setDurationIsLong(!isShort)
        it.setGravity(Gravity.CENTER, 0, 0)
        it.show(ViewUtils.layoutId2View(R.layout.toast_layout).also {
            it.findViewById<TextView>(R.id.message).text = message
        })
    }

}
