/*
 * Shows the share button with an icon chosen from the share params. Its click handler may open the
 * share popup, and it always tells the page which button was pressed.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.utils.click

import p9.n_2

import rj.t_2

class ShareMenuInit(
    private val fragment: WebViewFroPersonalInfoFragment
) {

    fun run() {

        // When t_2.L returns true for the icon and "more", the more-style image is used; any other
        // result gives the plain share image.
        if (t_2.L(fragment.menuShareParams.icon, "more", false, 2, null)) {
            fragment.binding.share.setImageResource(R.drawable.icon_share_more)
        } else {
            fragment.binding.share.setImageResource(R.drawable.share_icon)
        }
        fragment.binding.share.visibility = View.VISIBLE
        fragment.binding.share.click {

            // When onlyShow is true, the popup is skipped, but the page notification below is
            // still sent.
            if (!fragment.menuShareParams.onlyShow) {
                fragment.handleShowMenuSharePop( )
            }

            // 把当前按钮通知给h5
            val dataMap = n_2()
            dataMap.addProperty("buttonId", fragment.menuShareParams.icon)
            fragment.binding.webView.callHandler("monitorMenu", a3.n_2.h(dataMap)) {
            }
        }
    }
}
