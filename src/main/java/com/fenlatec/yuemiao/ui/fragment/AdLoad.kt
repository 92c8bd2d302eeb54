/*
 * Fetches ads for the subscription detail page by city, vaccine and product, then updates the
 * fragment's ad views from the result. A successful, non-empty response reports an exposure, shows
 * the container, loads the first ad's image and wires a click handler. Any other response hides
 * the container. On click, the analytics reports run in the fragment's lifecycle scope while the
 * ad is opened at once, so navigation does not wait for the reports.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPlacement
import app.util.AnalyticsReporter
import androidx.lifecycle.lifecycleScope
import app.settings.ClickTracker
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import ik.v_2
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork
import pages.PageNames
import tracking.AdTracker
import util.UpdateAppUtils

/**
 * Loads the ad of the subscription detail page and shows it in the ad container, or hides the container when there is none.
 */
suspend fun loadRegisterAd(
    fragment: RegisterDetailFragment,
    resp: BaseResp<RegisterDetailVo>
) {
    val vaccineCode = resp.data.vaccineCode
    val adResp = YueMiaoNetwork.getService().getAds(
        adPosition = AdPlacement.REGISTER_PLATFORM_SUCCESS_OR_DETAIL.code
        , cityCode =  v_2.a1(RegionViewModel.getInstance().regionCodeOrEmpty(),4)
        , vaccineCode = vaccineCode
        , productId = if (resp.data.productId==-1L){
                // A productId of -1 means no product, so it is sent as null.
                null
            }else{
                resp.data.productId
            }
        )
    // Only the first ad is used, and this size check guards the later get(0) and first() calls.
    if (adResp.ok && adResp.data != null && adResp.data.size > 0) {
        // The reported link is jumpUrl when it is non-empty, otherwise appLinkUrl.
        AnalyticsReporter.getInstance().trackAdExposure("疫苗订阅详情","订阅详情页",adResp.data.firstOrNull()?.name,adResp.data.firstOrNull()?.id,
            if (adResp.data.firstOrNull()?.jumpUrl.orEmpty().isNotEmpty()) adResp.data.firstOrNull()?.jumpUrl else adResp.data.firstOrNull()?.appLinkUrl,
            RegionViewModel.getInstance().regionCode,1,""
        )

        fragment.binding.adContainer.visible()
        val img = adResp.data.get(0).imageUrl
        Glide.with(fragment).load(img)
            .placeholder(2131230851)
            .into(fragment.binding.ivAd)
        UpdateAppUtils.setGrouped(fragment.binding.tvRecommend, adResp.data[0].grouped)
        fragment.binding.ivAd.setOnClickListener {
            // The reports are held back until the fragment is at least started, so they are not
            // sent while it is stopped.
            fragment.lifecycleScope.launchWhenStarted {
                AnalyticsReporter.getInstance().trackAdClick(
                    PageNames.nameOf(fragment), "疫苗订阅详情", "为你推荐", adResp.data.firstOrNull()?.id, "",
                    if (adResp.data.firstOrNull()?.jumpUrl.orEmpty().isNotEmpty()) adResp.data.firstOrNull()?.jumpUrl else adResp.data.firstOrNull()?.appLinkUrl,
                    RegionViewModel.getInstance().regionCode, 0
                )
                AdTracker.report(
                    fragment,
                    AdPlacement.APP_REGISTER_DETAIL,
                    adResp.data.first(),
                    "",
                    0,
                )
            }
            AppNavigator.openAd(fragment.requireContext(), adResp.data.get(0))
            ClickTracker.trackClick(it)
        }
    } else {
        fragment.binding.adContainer.gone()
    }
}
