/*
 * Clickable text span that sends clicks to an optional listener, then to ClickTracker.track, and
 * draws without underline or background highlight.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.settings.ClickTracker

class ClickableLinkSpan(
    val context: Context,
    val listener: OnLinkClickListener?,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onClick(widget)
        ClickTracker.track(widget)
    }

    /**
     * Super is not called, so the link color is never applied and the text keeps the paint's
     * current color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
        ds.isUnderlineText = false

    }

    fun interface OnLinkClickListener {
        fun onClick(widget: View)
    }
}
