/*
 * Handles a tap on a banner ad. It passes the ad to handleAdClick with a value derived from the
 * host ComposeView. It then records the click through the fragment's trackAdClick, with the
 * checkup-index banner page, the source label and the ad's position.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.ui.fragment.BannerPage
import ad.handleAdClick
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.trackAdClick
import q5.c0_2
import t1.i2_2

class BannerItemClickHandler(
    private val view: ComposeView,
    private val fragment: CheckUoCenterFragment,
    private val ads: i2_2<List<AdVo>?>,
) : Function1<AdVo, Unit> {
    /**
     * The position comes from indexOf on the current ad list. It is -1 if the ad is no longer in
     * the list, and the first match if the ad appears twice. A null label is sent as empty.
     */
    private fun onAdClicked(adVo: AdVo) {
        handleAdClick(c0_2.a(view), adVo)
        fragment.trackAdClick(
            BannerPage.APP_CHECKUP_INDEX,
            adVo,
            (fragment.viewModel().sourceLabel().f() as String?) ?: "",
            CheckupContentComposable.readAdList(ads).indexOf(adVo)
        )
    }

    override fun invoke(p1: AdVo) {
        onAdClicked(adVo = p1)
    }
}
