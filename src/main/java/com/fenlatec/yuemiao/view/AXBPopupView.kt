package com.fenlatec.yuemiao.view

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import extensions.setOnClick

/**
 * showItem is read once, in onCreate. Changing it later does not update tranWindowLayout.
 */
class AXBPopupView(context: Context, var showItem: Boolean) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_axb
    }

    override fun onCreate() {
        super.onCreate()
        // Both the button and the cancel icon only dismiss.
        findViewById<View>(R.id.button21).setOnClick {
            dismiss()
        }
        findViewById<View>(R.id.img_cancle).setOnClick {
            dismiss()
        }

        setViewVisible(showItem)

    }

    private fun setViewVisible(visible:Boolean){
        findViewById<ConstraintLayout>(R.id.tranWindowLayout).isVisible = visible
    }
}
