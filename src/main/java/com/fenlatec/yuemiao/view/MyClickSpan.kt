package com.fenlatec.yuemiao.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The clickable "more" span of [MoreTextView]: a tap goes to the listener, if any. The span
 * keeps the text's own colour and draws no underline (the colour comes from a separate span).
 */
class MyClickSpan(private val context: Context, private val listener: OnAllSpanClickListener?) : ClickableSpan() {

    interface OnAllSpanClickListener {
        fun onClick(widget: View)
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
