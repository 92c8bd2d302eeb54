/*
 * Handles a tap on the vaccine-verify success popup ad by opening the ad and passing it to the
 * fragment's recommend-ad handler.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPlacement
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.AdVo
import app.navigation.AppNavigator
import tracking.AdTracker

class AdPopupClickAction(
    private val fragment: SubDetailFragment,
    private val vo: AdVo
) : (CenterPopupView) -> Unit {
    /**
     * The popup itself is not used; the click is reported at position 0 under
     * VACCINE_VERIFY_SUCCESS_POPUP.
     */
    override fun invoke(popup: CenterPopupView) {
        onPopupShown(popup)
    }

    fun onPopupShown(popup: CenterPopupView) {
        AppNavigator.openAd(fragment.requireContext(), vo)
        fragment.openRecommendAd(vo)
        AdTracker.reportClick(fragment, AdPlacement.VACCINE_VERIFY_SUCCESS_POPUP, vo, position = 0)
    }
}
