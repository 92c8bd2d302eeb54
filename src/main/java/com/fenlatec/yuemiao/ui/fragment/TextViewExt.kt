/*
 * Applies a text appearance style to a TextView, then overrides its size in sp.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.fenlatec.yuemiao.R

fun TextView.applyBodyTextStyle(sp: Float = 14f) {
    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Body)
    // The size is set after the appearance so it replaces any size the style sets.
    textSize = sp
}

fun TextView.applyCaptionTextStyle(sp: Float) {
    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Caption)
    textSize = sp
}
