/*
 * A lambda that builds the colored "(你的选择)" your-choice tag through SpanTextHelper on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import com.fenlatec.yuemiao.utils.SpanTextHelper

val YourChoiceLabelAlt = {
    SpanTextHelper.colorSpan(
        Color.parseColor("#FF0078F5"), "(你的选择)"
    )
}
