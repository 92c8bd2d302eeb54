/*
 * Popup that slides up from the bottom and inflates the dialog_bottom_ui layout; title and content
 * can be read from outside but only set within the class.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R

@SuppressLint("ViewConstructor")
class CenterPopup protected constructor(context: Context) :
    BottomPopupView(context) {
    var title: String? = null
        private set
    var content: String? = null
        private set

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_ui
    }

    /**
     * Adds nothing beyond calling the superclass version.
     */
    override fun z() {
        super.z()
    }
}
