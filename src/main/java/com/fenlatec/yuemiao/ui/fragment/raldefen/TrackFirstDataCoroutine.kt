/*
 * Sends reportEvent245 the current city name, a flag that is "否" only when tab is 0, and the app's
 * version name and channel.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import app.AppInfo

fun trackFirstData(fragment: RaldeFenProductListFragment) {
    StatsReporter.getInstance().reportEvent245(
        fragment.viewModel.cityName.value,
        if (fragment.tab == 0) "否"
        else "是",
        AppInfo.instance.versionName,
        AppInfo.instance.channel,
    )
}
