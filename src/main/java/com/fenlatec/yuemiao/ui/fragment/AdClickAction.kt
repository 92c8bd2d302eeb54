/*
 * Reacts to a tap on a grid service item: shows a toast, sends a service-click and an ad-click
 * tracking event, then calls requestLogin(1) when App.uiConfig is null, or otherwise passes the
 * item to handleMiniAppForward along with an AdLoginCallback.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.Event
import app.config.AppConfig
import app.ui.fragment.BannerPage
import app.mitavio.EventTracker
import tracking.showToast
import utils.currentPageName

internal class AdClickAction(
    private val ad: AdVo,
    private val view: View,
    private val row: Int,
    private val col: Int
) : () -> Unit {
    private fun onAdClick() {
        ad.takeIf { it is AdVo }?.let {
            val adVo = it as AdVo
            view.context.showToast(Event.user_center_sv, it.name)
            // The position label counts items across four columns, starting from one: row 1, col 2
            // gives "1-7".
            EventTracker.getInstance()
                .trackServiceClick(
                    "我的服务", it.name, "1-${row * 4 + col + 1}",
                    it.jumpUrl, col
                )
            EventTracker.getInstance().trackAdClick(
                view.context.currentPageName(), BannerPage.MY_CENTER_SERVICE.label,
                it.name, it.id, it.jumpUrl, App.kvStore.getString(AppConfig.getCityKey(), ""), col, ""
            )
            // When App.uiConfig is null, the item is not forwarded.
            if (App.uiConfig == null) {
                App.loginHandler.requestLogin(1)
            } else {
                handleMiniAppForward(adVo, AdLoginCallback(adVo, view))
            }
        }
    }

    override fun invoke() {
        onAdClick()
    }
}
