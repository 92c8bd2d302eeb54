package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Typeface
import android.widget.TextView

/** Selected tab title: bold text of [sp] size. */
fun TextView.setBoldTextSize(sp: Float) {
    textSize = sp
    typeface = Typeface.DEFAULT_BOLD
}

/** Unselected tab title: regular text of [sp] size. */
fun TextView.setNormalTextSize(sp: Float) {
    textSize = sp
    typeface = Typeface.DEFAULT
}
