/*
 * Handles a click on the verify-success popup ad by launching the ad, opening its link through the
 * fragment, and reporting the click for that position at index 0.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPosition
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.AdVo
import launcher.AdLauncher
import tracking.reportAdClick

internal class VerifySuccessPopupCallback(
    private val fragment: SubDetailFragment,
    private val vo: AdVo
) : (CenterPopupView) -> Unit {
    
    override fun invoke(it: CenterPopupView) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        AdLauncher.open(fragment.requireContext(), vo)
        fragment.openAdLinkStatic(vo)
        reportAdClick(fragment, AdPosition.VACCINE_VERIFY_SUCCESS_POPUP, vo, index = 0)
    }
}
