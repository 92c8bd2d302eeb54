/*
 * Click handler for the health-bean entry: logs an analytics event, then hands ServerConfig's
 * welfareUrl to UriRouter together with the fragment's context.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import app.navigation.UriRouter
import app.config.ServerConfig
import app.util.AnalyticsReporter

class HealthBeanAction(private val fragment: UserPropertyFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "健康豆",
            "",
            ""
        )
        // requireContext throws IllegalStateException if the fragment is not attached at click
        // time.
        UriRouter.route(
            fragment.requireContext(),
            ServerConfig.instance.welfareUrl
        )
    }
}
