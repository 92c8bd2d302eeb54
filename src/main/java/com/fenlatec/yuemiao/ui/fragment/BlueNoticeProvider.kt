/*
 * Wraps the notice passed in with a foreground color span through foregroundColor, on every
 * invoke.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

class BlueNoticeProvider(private val notice: SpannableString) : Function0<SpannableString> {
    override fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF137EF0"), notice)
    }
}
