package com.fenlatec.yuemiao.ui.fragment

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.DensityUtils

// View and fragment helpers of the register (stock subscription) detail screen.

/** Shows [title] as the title of the hosting activity (its toolbar / action bar). */
fun Fragment.setToolbarTitle(title: String) {
    activity?.title = title
}

/** Tints the view's background with the colour resource [colorRes]. */
fun View.setBackgroundTintColorResource(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/** Shows this text in the app's custom toast. */
fun String.customToast() = showCustomToast(this)

/** This many dp in whole pixels (rounded). */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(toFloat())
