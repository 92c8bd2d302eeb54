/*
 * Shows the first ad of each subscribe-detail ad list in the fragment's banner card. The image is
 * loaded with Glide, and a tap handler is attached that opens the ad and reports the click.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import ads.AdPlacement
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.AppNavigator
import tracking.AdTracker
import tracker.clickTracker

class BannerAdCollector(
    private val fragment: SubDetailFragment
) : FlowCollector<List<AdVo>> {
    override suspend fun emit(value: List<AdVo>) {
        // An empty list leaves the banner card as it was, with no tracking call and no click
        // handler.
        if (value.isEmpty()) return
        val adVo = value.first()
        fragment.trackAdClick(adVo)
        Glide.with(fragment)
            .load(adVo.imageUrl)
            .placeholder(R.drawable.small_banner_placeholder)
            .into(fragment.binding.adIv)
        // tvRecommend is shown only for grouped ads.
        if (adVo.grouped) {
            fragment.binding.tvRecommend.show()
        } else {
            fragment.binding.tvRecommend.visibility = View.GONE
        }
        // The card takes the fragment's defaultVisibility, so it is not forced to show.
        fragment.binding.adCard.visibility = fragment.defaultVisibility
        // Each emission replaces the previous listener, so a tap acts on the latest ad shown.
        fragment.binding.adIv.setOnClickListener { onAdClick(adVo, it) }
    }

    /**
     * The tapped view is used only for clickTracker, after the ad has been opened.
     */
    fun onAdClick(adVo: AdVo, it: View) {
        fragment.openRecommendAd(adVo)
        AdTracker.reportClick(fragment, AdPlacement.APP_SUBSCRIBE_DETAIL, adVo, position = 0)
        AppNavigator.openAd(fragment.requireContext(), adVo)
        it.clickTracker()
    }
}
