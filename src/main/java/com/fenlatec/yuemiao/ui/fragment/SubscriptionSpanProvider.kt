/*
 * Each call builds a new SpannableString of the same label text as PrivacySpanProvider, first
 * wrapped by clickable with a SubscriptionClickListener that carries the content, then by
 * foregroundColor with the color.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.clickable
import app.util.foregroundColor

class SubscriptionSpanProvider(private val color:Int, private val content:String, val fragment: RegisterDetailFragment) :( ) ->
SpannableString {
    override fun invoke(): SpannableString = createSubscriptionSpan()

    private fun createSubscriptionSpan() = foregroundColor(color, clickable("订阅须知", SubscriptionClickListener(content,fragment)))
}
