/*
 * Suspends while each subscribe-detail ad list is fed to a BannerAdCollector bound to this
 * fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPlacement

suspend fun SubDetailFragment.bannerAdsCollectCoroutine() {
    adViewModel.observeAds(AdPlacement.APP_SUBSCRIBE_DETAIL).collect(BannerAdCollector(this))
}
