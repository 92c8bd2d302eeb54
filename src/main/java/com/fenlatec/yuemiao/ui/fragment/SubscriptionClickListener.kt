/*
 * Works as a click callback that shows a SubscribeNoticeDialog holding the stored content, using
 * the fragment's parent fragment manager and a fixed tag.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.ui.fragment.SubscribeNoticeDialog

class SubscriptionClickListener(private val content: String,val fragment: RegisterDetailFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) = showAgreementDialog(p1)

    private fun showAgreementDialog(view: View) {
        SubscribeNoticeDialog(content, {}, { dismiss() }).show(fragment.parentFragmentManager, "RegisterDetailFragment")
    }
}
