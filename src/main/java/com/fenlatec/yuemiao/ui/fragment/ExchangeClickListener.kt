package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.config.ServerConfig
import app.navigation.UriRouter
import app.util.AnalyticsReporter

class ExchangeClickListener(private val fragment: MyCenterFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent272("去兑换", "个人中心")
        // Reports the tap event first, then routes to the address from ServerConfig.welfareUrl.
        UriRouter.route(fragment.requireContext(), ServerConfig.welfareUrl)
    }
}
