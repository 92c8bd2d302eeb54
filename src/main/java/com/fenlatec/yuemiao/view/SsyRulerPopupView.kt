/*
 * Bottom popup that shows the ssy_ruler_popup layout. In z(), after super.z(), buttonSsyBack gets
 * a click listener that calls n().
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import app.util.setClickListener

class SsyRulerPopupView(context: Context) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.ssy_ruler_popup
    }

    override fun z() {
        super.z()

        val buttonSsyBack = findViewById<View>(R.id.buttonSsyBack)
        buttonSsyBack.setClickListener {
            n()
        }
    }
}
