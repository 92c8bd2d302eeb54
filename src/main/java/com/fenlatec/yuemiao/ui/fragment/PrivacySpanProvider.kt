/*
 * Each call builds a new SpannableString of the fixed notice label, first wrapped by clickable
 * with a NoticeClickListener, then by foregroundColor with the stored color.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.clickable
import app.util.foregroundColor

class PrivacySpanProvider(private val color:Int, val fragment: RegisterDetailFragment) :( ) ->
    SpannableString {
    override fun invoke(): SpannableString = createPrivacySpan()

    private fun createPrivacySpan() = foregroundColor(color, clickable("订阅须知", NoticeClickListener(fragment)))
}
