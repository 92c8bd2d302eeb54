package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.Event
import app.util.AnalyticsReporter
import util.trackEvent
import prefs.PrefKeys
import report.ReportModule
import tracking.ReportSource

/**
 * "我的" row 内广告点击埋点上报。
 *
 * 从 [row] / [column] 推算统一点位，同时分别上报：
 * - Event.user_center_sv；
 * - AnalyticsReporter.reportMineClick；
 * - AnalyticsReporter.reportEvent224；
 *
 * 最后若 App.uiConfig 为空则通知 App.loginFlow，否则通过 [handleClick] 打开广告页。
 */
internal class AdClickTracker(
    private val ad: AdVo,
    private val view: View,
    private val row: Int,
    private val column: Int
) : () -> Unit {

    fun trackAndOpenAd() {
        if (ad is AdVo) {
            trackEvent(view.context, Event.user_center_sv, ad.name)
            AnalyticsReporter.getInstance().reportMineClick(
                "我的服务",
                ad.name,
                "1-${row * 4 + column + 1}",
                ad.jumpUrl,
                column
            )
            AnalyticsReporter.getInstance().reportEvent224(
                ReportSource.fromContext(view.context),
                ReportModule.MY_CENTER_SERVICE.code,
                ad.name,
                ad.id,
                ad.jumpUrl,
                App.sharedPreferences2.getString(PrefKeys.reportValueKey(), ""),
                column,
                ""
            )
            // All tracking above has already fired; without uiConfig the ad is not opened, and
            // only a login is asked for.
            if (App.uiConfig == null) {
                App.loginFlow.update(1)
            } else {
                ad.handleClick(AdLoginRedirect(ad, view))
            }
        }
    }

    override fun invoke() {
        trackAndOpenAd()
    }
}
