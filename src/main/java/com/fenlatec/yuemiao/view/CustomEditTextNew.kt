/*
 * Subclass of CustomEditText that, once the parent constructor has set up binding, gives the
 * binding's root view a rounded background (radius argument 24) with a fixed fill color.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.util.setRoundedBackground

class CustomEditTextNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomEditText(context, attrs, defStyleAttr) {
    init {
        binding.root.setRoundedBackground(24, Color.parseColor("#FFF7F8F9"))
    }
}
