/*
 * Builds an SsyRulerPopupView and passes it to an XPopup builder through a chain of calls ending
 * in F.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.view.SsyRulerPopupView

class RulerPopupOpener(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        // requireContext throws if the fragment is detached, before the builder is given
        // getContext().
        val context = fragment.requireContext()
        val view = SsyRulerPopupView(context)
        XPopup.Builder(fragment.getContext())
            .n(true)
            .m(true)
            .s(false)
            .l(false)
            .b(view)
            .F()
    }
}
