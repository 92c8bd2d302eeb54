/*
 * Works as a click callback: each call builds an XPopup from the fragment's context, passing
 * PopupAnimation.NoAnimation, PopupPosition.Bottom and a new BottomNoticePopup to the builder.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class NoticeClickListener(val fragment: RegisterDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) = showBottomNotice(p1)

    private fun showBottomNotice(view: View) {
        // The popup uses requireContext, which throws when the fragment is detached.
        XPopup.Builder(fragment.context).v(PopupAnimation.NoAnimation)
            .x(PopupPosition.Bottom)
            .g(false)
            .l(false)
            .k(false)
            .q(false)
            .b(BottomNoticePopup(fragment.requireContext()))
            .G()
    }

}
