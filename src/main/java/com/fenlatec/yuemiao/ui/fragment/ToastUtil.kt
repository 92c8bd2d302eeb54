/*
 * Shows centered toasts built from the title_only layout, and binds text or prices into TextViews,
 * hiding them when there is nothing to show. The two factory objects back lazy values. One
 * title_only view is inflated on the first getToastView call, and its titleTv is looked up from
 * that same view. The HIDDEN deprecation level keeps Kotlin source from resolving the two toast
 * functions here.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding.TitleOnlyBinding
import com.blankj.utilcode.util.ToastUtils
import com.fenlatec.yuemiao.R
import com.blankj.utilcode.util.ViewUtils

/**
 * Passing an object that implements () -> View to lazy means the layout is inflated once, on first
 * access, and then reused.
 */
private val toastViewLazy = lazy(ToastViewFactory)
/**
 * Reads the view through getToastView, so forcing this value also creates the shared toast view.
 */
private val toastTextLazy = lazy(ToastTextFactory)
private val toastUtils: ToastUtils = ToastUtils.make().setNotUseSystemToast()
@Deprecated("a repeat of currentToast in ToastExt.kt, which is built", level = DeprecationLevel.HIDDEN)
private var currentToast: Toast? = null

fun getToastView() = toastViewLazy.value

/**
 * A price of exactly 0.0 hides this view and view1. Any other value, including a negative one, is
 * shown as prefix plus the price formatted to two decimals plus suffix.
 */
fun TextView.bindPrice(price: Double, view1: TextView? = null, prefix: String = "¥ ", suffix: String = "") {
    //价格
    if (price == 0.0) {
        visibility = View.GONE
        view1?.visibility = View.GONE
    } else {
        text = prefix + formatDecimal(price, 2).formatPrice() + suffix
    }
}

/**
 * 绑定文字
 */
fun TextView.bindText(text: String?, view1: TextView? = null) {
    // Both null and empty hide the view; a string of spaces is still shown.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
        view1?.visibility = View.GONE
    } else {
        this.text = text
    }
}

@Deprecated("a repeat of Fragment.showToast in ToastExt.kt, which is built", level = DeprecationLevel.HIDDEN)
fun Fragment.showToast(text: String?, shortTime: Boolean = true) {
    if (text.isNullOrEmpty()) return
    // Cancelling the previous toast first means only one toast from this function is on screen at
    // a time; currentToast keeps it between calls.
    currentToast?.cancel()
    currentToast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
    val binding = TitleOnlyBinding.inflate(layoutInflater)
    binding.title.text = text
    currentToast?.view = binding.root
    // The duration set here replaces the LENGTH_SHORT passed to makeText.
    currentToast?.duration = if (shortTime) Toast.LENGTH_SHORT else Toast.LENGTH_LONG // 设置 Toast 的显示时间
    currentToast?.setGravity(Gravity.CENTER, 0, 0) // 设置 Toast 的显示位置
    currentToast?.show()
}

@Deprecated("a repeat of showCustomToast in ToastExt.kt, which is built", level = DeprecationLevel.HIDDEN)
fun showCustomToast(text: String?, shortTime: Boolean = true) {
    if (text.isNullOrEmpty())
        return

    // A new ToastUtils is built on each call, so no settings carry over between toasts;
    // setDurationIsLong receives the negation of shortTime.
    val toastUtils = ToastUtils.make().setNotUseSystemToast()
    toastUtils.setDurationIsLong(shortTime.not())
    toastUtils.setGravity(Gravity.CENTER, 0, 0)

    val customView = ViewUtils.layoutId2View(R.layout.title_only)
    customView.findViewById<TextView>(R.id.titleTv).text = text

    toastUtils.show(customView)
}

private object ToastViewFactory : () -> View {
    override fun invoke(): View {
        return ViewUtils.layoutId2View(R.layout.title_only)
    }
}

private object ToastTextFactory : () -> TextView {
    override fun invoke() = getToastView().findViewById<TextView>(R.id.titleTv)
}
