/*
 * Bubble popup that inflates yuemiao_popup_tip, fills its text view with a fixed notice, and
 * reports taps on that text.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.fenlatec.yuemiao.R
import app.settings.ClickTracker

class YueMiaoBubbleAttachPopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.yuemiao_popup_tip
    }

    override fun A() {
        super.A()
        val popupTv = findViewById<TextView>(R.id.popup_tv)
        // The notice is hard-coded here, not read from string resources.
        popupTv.text = "门诊到苗后将发送到苗通知，请留意“疫安通”公众号或APP的到苗通知，收到通知后请及时预约，预约成功后方可进行接种。"
        // Each tap calls o() first, then passes the tapped view to ClickTracker.track.
        popupTv.setOnClickListener {
            o()
            ClickTracker.track(it)
        }
    }
}
