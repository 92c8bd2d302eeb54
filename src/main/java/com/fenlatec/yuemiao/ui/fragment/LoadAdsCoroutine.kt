/*
 * Fetches the register-detail banner ad and either fills in the fragment's ad area or hides it.
 * The request sends the banner id, the first four characters of the view model's region code, the
 * vaccine code and, unless it is -1, the product id. Only the first returned ad is used: it is
 * logged, its image is loaded, its grouped text is bound and a click handler is attached.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BannerPage
import app.ui.fragment.handleAdClick
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import ext.bindGrouped
import tracker.trackClick

suspend fun RegisterDetailFragment.loadAds(resp: BaseResp<RegisterDetailVo>) {
    // resp.data must be non-null here, or the !! throws before any request is made.
    val vaccineId = resp.data!!.vaccineCode
    // regionCode must be set and at least four characters long, or substring(0, 4) throws. A
    // productId of -1 is sent as null.
    val adResp = App.apiService.getAds(
        BannerPage.REGISTER_PLATFORM_SUCCESS_OR_DETAIL.bannerId,
        viewModel.regionCode.value!!.substring(0, 4),
        vaccineId,
        if (resp.data?.productId == -1L) null else resp.data?.productId
    )
    // The ad is shown only when the response is ok and holds at least one entry.
    if (adResp.ok && adResp.data != null && adResp.data!!.size > 0) {
        // The logged link is jumpUrl, or appLinkUrl when jumpUrl is null or empty.
        EventTracker.getInstance()
            .trackEvent264(
                "疫苗订阅详情",
                "订阅详情页",
                adResp.data?.firstOrNull()?.name,
                adResp.data?.firstOrNull()?.id,
                if (adResp.data?.firstOrNull()?.jumpUrl.isNullOrEmpty()) adResp.data?.firstOrNull()?.appLinkUrl else adResp.data?.firstOrNull()?.jumpUrl,
                viewModel.userId.value,
                1,
                ""
            )
        binding.adContainer.show()
        // If the image cannot be loaded, R.drawable.not_found is shown in its place.
        Glide.with(this).load(adResp.data!![0].imageUrl).error(R.drawable.not_found).into(binding.ivAd)
        bindGrouped(binding.tvRecommend, adResp.data!![0].grouped)
        binding.ivAd.setOnClickListener {
            // The coroutine is launched in the lifecycle scope and waits until the fragment is
            // started. handleAdClick and trackClick run right away, without waiting for it.
            lifecycleScope.launchWhenStarted(
                com.fenlatec.yuemiao.ui.fragment.AdBannerAnalyticsCoroutine(
                    this@loadAds,
                    adResp,
                    null
                )
            )
            handleAdClick(findNavController(), adResp.data!![0])
            trackClick(it)
        }
    } else {
        binding.adContainer.hide()
    }
}
