/*
 * Reports a tracking event through trackEvent245 with the home view model's current city, a
 * literal string chosen by whether the fragment's list type is 0, and two session values.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import app.settings.AppSession

internal fun dataForFirstCoroutine(fragment: RaldeFenProductListFragment) {
    EventTracker.instance.trackEvent245(
        fragment.homeViewModel.cityLive.value,
        if (fragment.getListType() == 0) "否" else "是",
        AppSession.getInstance().getPersonalRecommend(),
        AppSession.getInstance().getSourcePageId()
    )
}
