/*
 * Produces the "(你的选择)" marker as a coloured SpannableString when invoked, to flag the answer the
 * user picked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

class YourChoiceLabel : (() -> SpannableString) {
    override operator fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF0078F5"), "(你的选择)")
    }
    companion object {
        /**
         * Shared instance; each invocation returns a fresh SpannableString.
         */
        val instance = YourChoiceLabel()
    }
}
