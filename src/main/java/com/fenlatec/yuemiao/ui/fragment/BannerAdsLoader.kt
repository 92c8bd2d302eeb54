/*
 * Collects the subscribe-detail ad flow and hands each emitted list to BannerAdCollector.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPosition

internal suspend fun BannerAdsLoader(fragment: SubDetailFragment) {
    fragment.getAdvertisementViewModelStatic().getAdsFlow(AdPosition.APP_SUBSCRIBE_DETAIL)
        .collect(BannerAdCollector(fragment))
}
