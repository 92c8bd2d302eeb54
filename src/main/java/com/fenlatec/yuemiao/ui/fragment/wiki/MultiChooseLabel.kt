/*
 * A lambda that builds the colored "[多选]" multi-choice tag through SpanTextHelper on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.graphics.Color
import com.fenlatec.yuemiao.utils.SpanTextHelper

val MultiChooseLabel = {
    SpanTextHelper.colorSpan(Color.parseColor("#FF0078F5"), "[多选]")
}
