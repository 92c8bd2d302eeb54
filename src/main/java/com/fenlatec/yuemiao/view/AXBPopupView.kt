/*
 * Bottom sheet popup built from popup_axb, where two close controls dismiss it and the showItem
 * flag given at construction shows or hides the tranWindowLayout section.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import app.util.setClickListener

class AXBPopupView(context: Context, var showItem: Boolean) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_axb
    }

    override fun onCreate() {
        super.onCreate()
        // button21 and img_cancle both only dismiss the popup.
        findViewById<View>(R.id.button21).setClickListener {
            dismiss()
        }
        findViewById<View>(R.id.img_cancle).setClickListener {
            dismiss()
        }

        // showItem is read only here, so a later change to it does not update the view.
        setViewVisible(showItem)

    }

    private fun setViewVisible(visible:Boolean){
        // Setting isVisible to false makes the view GONE, so the section takes no space.
        findViewById<ConstraintLayout>(R.id.tranWindowLayout).isVisible = visible
    }
}
