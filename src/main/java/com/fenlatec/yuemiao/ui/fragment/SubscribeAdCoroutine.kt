/*
 * Fetches ads for the subscribe-detail banner slot and, when some come back, logs an exposure
 * event, loads the first ad's image into the fragment's ad views and makes it clickable. Only the
 * first ad in the response is ever used. A click logs a second event, opens the ad page through
 * the fragment and routes the ad's link through the NavController.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import app.ui.fragment.BannerPage
import ads.handleAdClick
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.settings.ClickTracker
import pageinfo.pageName

suspend fun subscribeAdCoroutine(
    fragment: SubDetailFragment,
    subscribeVo: SubscribeVo
) {
    val resp = App.yueMiaoService.getAds(
        adPosition = BannerPage.APP_SUBSCRIBE_DETAIL.bannerId,
        cityCode = fragment.detailViewModel.cityCode.value!!.take(4),
        vaccineCode = subscribeVo.vaccine.code,
        // -1 marks a vaccine without a product
        productId = subscribeVo.vaccine.productId.let {
            if (it == -1L) {
                null
            } else {
                it
            }
        }
    )
    // When the call fails or the list is empty, nothing is tracked or shown, and the ad container
    // keeps its current visibility.
    if (resp.ok && resp.data != null && resp.data.size > 0) {
        val adsList = (resp.data as List<AdVo>)
        EventTracker.getInstance().trackEvent264(
            moduleName = "疫苗预约详情",
            pageName = "预约详情页",
            blockName = adsList.firstOrNull()?.name,
            blockId = adsList.firstOrNull()?.id,
            toPage = if (adsList.firstOrNull()?.jumpUrl
                    .isNullOrEmpty()
                    .not()
            ) {
                adsList.firstOrNull()?.jumpUrl
            } else {
                adsList.firstOrNull()?.appLinkUrl
            },
            vaccineCode = fragment.detailViewModel.vaccineCode.value, isRealExp = 1, extInfo = ""

        )

        Glide.with(fragment)
            .load(adsList[0].imageUrl)
            .placeholder(2131230851)
            .into(fragment.getBinding().adImage)

        // The recommend label is only shown here, never hidden.
        if (adsList.first().grouped) {
            fragment.getBinding().tvRecommend
                .show()
        }


        fragment.getBinding().adContainer.visibility = fragment.visibleValue

        // The listener captures this response's adsList, so every click acts on this same first
        // ad.
        fragment.getBinding().adImage.setOnClickListener { view ->
            EventTracker.getInstance().trackEventNoop(
                pageName = fragment.pageName(),
                moduleName = "疫苗预约详情",
                blockName = "为你推荐",
                blockId = adsList.firstOrNull()?.id,
                extInfo = "",
                toPage = if (adsList.firstOrNull()?.jumpUrl
                        .isNullOrEmpty()
                        .not()
                ) {
                    adsList.firstOrNull()?.jumpUrl
                } else {
                    adsList.firstOrNull()?.appLinkUrl
                },
                vaccineCode = fragment.detailViewModel.vaccineCode.value, isRealExp = 0
            )

            fragment.showAdPage(
                BannerPage.APP_SUBSCRIBE_DETAIL, adsList.first()
            )
            fragment.findNavController().handleAdClick(adsList[0])
            ClickTracker.trackClick(view)
        }
    }
}
