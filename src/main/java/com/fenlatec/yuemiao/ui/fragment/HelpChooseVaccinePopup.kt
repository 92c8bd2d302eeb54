/*
 * Full-screen two-button prompt. Each button first dismisses the popup and then runs a callback
 * from the caller: tvUse runs go and tv_cancel runs cancel.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import app.util.setClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.R

class HelpChooseVaccinePopup(
    context: Context,
    val go: () -> Unit,
    val cancel: () -> Unit,
) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {

        return R.layout.popup_help_choose_vaccine
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tvUse).setClickListener {
            dismiss()
            go.invoke()
        }

        findViewById<View>(R.id.tv_cancel).setClickListener {
            dismiss()
            cancel.invoke()
        }

    }
}
