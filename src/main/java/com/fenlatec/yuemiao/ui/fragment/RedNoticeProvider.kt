/*
 * Singleton that returns the fixed no-extra-fee notice with a foreground color span on each
 * invoke.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

object RedNoticeProvider : Function0<SpannableString> {
    override fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FFFF5243"), "示例平台不会额外向您收取任何服务费用")
    }
}
