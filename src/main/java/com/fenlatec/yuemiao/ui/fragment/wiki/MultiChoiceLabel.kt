/*
 * Produces the "[多选]" marker as a coloured SpannableString when invoked, for labelling
 * multi-choice questions.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

class MultiChoiceLabel : (() -> SpannableString) {
    override operator fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF0078F5"), "[多选]")
    }
    companion object {
        /**
         * Shared instance; each call still builds a new SpannableString.
         */
        val instance = MultiChoiceLabel()
    }
}
