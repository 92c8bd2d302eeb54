package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorArgb(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = ShareTipHelper.setTextColorRes(this, colorRes)
