/*
 * Builds the same coloured "(你的选择)" SpannableString as YourChoiceLabel each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

class YourChoiceTag : (() -> SpannableString) {
    override operator fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF0078F5"), "(你的选择)")
    }
    companion object {
        /**
         * Shared instance; each invocation returns a fresh SpannableString.
         */
        val instance = YourChoiceTag()
    }
}
