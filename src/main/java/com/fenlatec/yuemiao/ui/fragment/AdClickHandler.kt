/*
 * Handles a tap on a service ad in the personal center. It records the tap with the tracker and
 * two reporter calls. It then opens the ad when a user is present, and otherwise updates the login
 * request.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.Event
import app.ui.fragment.BannerPage
import app.navigation.AppNavigator
import app.config.ServerConfig
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.IdPairState

internal class AdClickHandler(
    private val ad: AdVo,
    private val view: View,
    private val section: Int,
    private val index: Int,
    private val fragment: MyCenterFragment
) : () -> Unit {
    override fun invoke() {
        if (ad is AdVo) {
            AnalyticsTracker.trackEvent(view.context, Event.user_center_sv, ad.name)

            // The position label treats each section as four slots counted from one, so section 1
            // and index 2 give "1-7".
            AnalyticsReporter.getInstance().reportServiceClick(
                "我的服务",
                ad.name,
                "1-${section * 4 + index + 1}",
                ad.jumpUrl,
                index
            )

            // The stored image path is sent, or an empty string if none is saved, along with the
            // raw zero-based index.
            AnalyticsReporter.getInstance().reportAdClick(
                App.deviceId,
                BannerPage.MY_CENTER_SERVICE.bannerId,
                ad.name,
                ad.id,
                ad.jumpUrl,
                App.getPreferences().getString(ServerConfig.imagePath, ""),
                index,
                ""
            )

            // Without a user the ad is not opened
            if (App.getUser() == null) {
                // The first value of IdPairState is reset before the login request is updated with
                // 1.
                IdPairState.resetFirst()
                App.getLoginRequest().update(1)
            } else {
                AppNavigator.openAd(fragment.requireContext(), ad)
            }
        }
    }
}
