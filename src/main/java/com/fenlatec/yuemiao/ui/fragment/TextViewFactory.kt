package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

class TextViewFactory : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        val textView = TextView(context)
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        textView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return textView
    }

    companion object {
        /**
         * Exposed as a static field. The factory holds no state, so this single instance serves
         * every caller.
         */
        @JvmField
        val INSTANCE = TextViewFactory()
    }
}
