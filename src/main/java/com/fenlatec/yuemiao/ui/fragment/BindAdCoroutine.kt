/*
 * Loads the recommended ad for the subscription-detail banner slot, shows its image in the ad
 * container, and wires a click handler that reports the click, shows the ad popup, navigates to
 * the ad's target and records the click.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import app.messages.AdJumper
import app.messages.BannerPosition
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.settings.ClickTracker
import util.FragmentUtils

// 绑定广告
suspend fun SubDetailFragment.bindAd(subscribe:SubscribeVo) {
    // The region code must already be set, because `!!` throws on null; only its first four
    // characters are sent, so "330106" is sent as "3301".
    val resp = App.yueMiaoService.getAds(
        BannerPosition.APP_SUBSCRIBE_DETAIL.code,
        detailViewModel.regionCode.value!!.take(4),
        subscribe.vaccine.code,
        subscribe.vaccine.productId.toString()
    )
    // An unsuccessful, null or empty response leaves the ad views untouched, and only the first ad
    // is used.
    if (resp.ok && resp.data != null && resp.data.size > 0) {
        Glide.with(this).load(resp.data[0].imageUrl).error(R.drawable.ic_recommend).into(binding.imgAd)
        binding.adContainer.visibility = visibility
        binding.imgAd.setOnClickListener {
            // The reported link is jumpUrl, or appLinkUrl when jumpUrl is null or empty.
            StatsReporter.getInstance().stubReport(
                    FragmentUtils.pageName(this),
                    "疫苗预约详情",
                    "为你推荐",
                    resp.data.firstOrNull()?.id,
                    "",
                    if (resp.data.firstOrNull()?.jumpUrl.isNullOrEmpty()) resp.data.firstOrNull()?.appLinkUrl else resp.data.firstOrNull()?.jumpUrl,
                    detailViewModel.reportSource.value,
                    0
            )
            // The popup is shown before navigation, and the click is tracked last.
            AdPopupHelper.show(this, BannerPosition.APP_SUBSCRIBE_DETAIL, resp.data.first(), null, 0, null)
            AdJumper.jump(findNavController(), resp.data[0])
            ClickTracker.track(it)
        }
    }

}
