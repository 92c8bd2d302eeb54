/*
 * Builds a new colored SpannableString tag with foregroundColor each time this function object is
 * invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

object MultiChoiceTag : () -> SpannableString {
    override fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF0078F5"), "[多选]")
    }
}
