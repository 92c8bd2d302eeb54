/*
 * Makes sure the home view model holds user-init data, then reports an analytics event with its
 * user id. Cached data is reported at once. Otherwise the data is fetched through ApiClient and is
 * stored and reported only when the response succeeds.
 */
package com.fenlatec.yuemiao.ui.activity

import api.ApiClient
import app.util.AnalyticsReporter

import kotlinx.coroutines.CoroutineScope

class UgcInitCoroutine(private val activity: HomeActivity) : suspend (CoroutineScope)->Unit{

    override suspend fun invoke(p1: CoroutineScope) {
                // A non-null cached value skips the network request.
                if (activity.homeViewModel.currentUgcPostInit() != null) {
                    AnalyticsReporter.getInstance().trackEvent(
                            activity.homeViewModel
                                    .currentUgcPostInit()?.data?.userId ?: "", "社区tab", "社区", "", ""
                    )
                    return
                }
                ApiClient.getService().getUserInit().apply {
                    // On failure nothing is stored or reported, so the next call requests again.
                    if (ok) {
                        activity.homeViewModel.setUgcPostInit(this)

                        AnalyticsReporter.getInstance().trackEvent(
                                activity.homeViewModel
                                        .currentUgcPostInit()?.data?.userId ?: "", "社区tab", "社区", "", ""
                        )
                    }
                }
    }
}
