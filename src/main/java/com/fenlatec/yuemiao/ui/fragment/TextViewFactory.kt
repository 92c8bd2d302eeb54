/*
 * Creates a TextView for a given Context that fills its parent's width and wraps its content's
 * height; INSTANCE is a shared factory.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

class TextViewFactory : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return textView
    }

    companion object {
        @JvmField
        val INSTANCE = TextViewFactory()
    }
}
