/*
 * Returns, on every call, a new SpannableString with the same "(你的选择)" label in colour #FF0078F5
 * as ChosenLabelProvider.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

object ChosenLabelProviderAlt : () -> SpannableString {
    override fun invoke(): SpannableString =
        foregroundColor(Color.parseColor("#FF0078F5"), "(你的选择)")
}
