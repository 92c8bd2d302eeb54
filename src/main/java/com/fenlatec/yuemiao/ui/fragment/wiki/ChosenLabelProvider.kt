/*
 * Builds a new SpannableString holding the fixed "(你的选择)" label, coloured #FF0078F5, each time it
 * is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

object ChosenLabelProvider : () -> SpannableString {
    override fun invoke(): SpannableString =
        foregroundColor(Color.parseColor("#FF0078F5"), "(你的选择)")
}
