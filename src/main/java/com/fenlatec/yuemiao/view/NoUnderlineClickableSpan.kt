/*
 * A ClickableSpan that reports taps to ClickTracker.trackClick with the tapped view, and draws its
 * text without an underline on a transparent background.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.settings.ClickTracker

class NoUnderlineClickableSpan(val context: Context, clickCallback: ClickCallback?) : ClickableSpan() {

   interface ClickCallback{

   }

   override fun onClick(widget: View) {
       ClickTracker.trackClick(widget)

   }
   /**
    * super.updateDrawState is not called, so the link colour is not applied and the text keeps its
    * paint colour.
    */
   override fun updateDrawState(ds: TextPaint) {
      ds.bgColor = ContextCompat.getColor(context,android.R.color.transparent)
      ds.isUnderlineText = false
   }
}
