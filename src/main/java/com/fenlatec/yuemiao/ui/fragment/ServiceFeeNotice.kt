package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

/**
 * 定义服务费的文案
 */
val ServiceFeeNotice: () -> SpannableString = {
    foregroundColor(
        Color.parseColor("#FFFF5243"),
        "示例平台不会额外向您收取任何服务费用",
    )
}
