/*
 * Supplies the same SpannableString recoloured with one fixed opaque foreground colour each time
 * it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

class BlueTextProvider(private val string: SpannableString) : Function0<SpannableString> {

    override operator fun invoke(): SpannableString {
        return foregroundColor(Color.parseColor("#FF137EF0"), string)
    }
}
