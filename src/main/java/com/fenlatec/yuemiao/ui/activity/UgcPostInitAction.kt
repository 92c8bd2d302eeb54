/*
 * Sends the community tab event with the user's id. It uses the cached init response when the view
 * model has one. Otherwise it fetches the response from getUserInit and stores it first when the
 * request is ok. A failed fetch tracks nothing.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import app.mitavio.EventTracker

private suspend fun ugcPostInitAction(activity: HomeActivity) {
    if (activity.viewModel.ugcPostInitResp() != null) {
        val eventTracker = EventTracker.getInstance()
        // A missing data object or user id is sent as an empty string.
        val userId = activity.viewModel.ugcPostInitResp()?.data?.userId ?: ""

        eventTracker.trackEvent255(
            userId,
            "社区tab",
            "社区",
            "",
            ""
        )
    } else {
        val resp = App.yueMiaoService.getUserInit()
        if (resp.ok) {
            // The response is stored before userId is read, so the id comes from this fresh
            // response.
            activity.viewModel.updateUgcPostInitResp(resp)
            val eventTracker = EventTracker.getInstance()
            val userId = activity.viewModel.ugcPostInitResp()?.data?.userId ?: ""

            eventTracker.trackEvent255(
                userId,
                "社区tab",
                "社区",
                "",
                ""
            )
        }
    }
}
