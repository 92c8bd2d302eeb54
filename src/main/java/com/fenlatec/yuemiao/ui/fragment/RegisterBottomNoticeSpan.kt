/*
 * Builds a colored, clickable notice label. Tapping it opens a bottom popup holding a
 * BottomNoticePopup, built with the register detail fragment's context.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import androidx.annotation.ColorInt
import com.lxj.xpopup.XPopup
import app.util.clickable
import app.util.foregroundColor
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class RegisterBottomNoticeSpan(
    @ColorInt private val color: Int,
    private val fragment: RegisterDetailFragment
) : () -> SpannableString {
    override fun invoke(): SpannableString {
        // Each invoke makes a new span and click handler. The popup builder is created only when
        // the label is tapped.
        return foregroundColor(color, "订阅须知".clickable {
            // The builder options apply in the order written, and F() is called last on the
            // configured builder.
            XPopup.Builder(fragment.context)
                .t(PopupAnimation.NoAnimation)
                .v(PopupPosition.Bottom)
                .g(false)
                .l(false)
                .k(false)
                .q(false)
                .b(BottomNoticePopup(fragment.requireContext()))
                .F()
        })
    }
}
