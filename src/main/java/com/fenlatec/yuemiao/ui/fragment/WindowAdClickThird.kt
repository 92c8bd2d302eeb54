/*
 * Click handler for a home window ad: while a privacy dialog is needed it only shows that;
 * otherwise it logs ad and module clicks at position 2 under the second core service label, app
 * link first, then navigates to the ad.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import app.ui.PrivacyInitializer
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class WindowAdClickThird(private val fragment: HomeFragment2, private val vo: HomeHeader2.WindowAdVo) : (View) -> Unit {
    override fun invoke(v: View) {
        if (PrivacyInitializer.needsPrivacyDialog()) {
            fragment.showPrivacyDialog()
            return
        }
        EventTracker.getInstance().trackAdClick("com.fenlatec.yuemiao.ui.fragment.HomeFragment2", "首页核心服务", vo.name, vo.id, vo.appLinkUrl.ifEmpty {
            vo.linkUrl
        }, fragment.viewModel.trackingState().f(), 2, ""

        )

        EventTracker.getInstance().trackModuleClick("核心服务", vo.name, "核心服务二", vo.appLinkUrl.ifEmpty {
            vo.linkUrl
        }, 2
        )

        VipViewModel.navigateToAd(fragment.findNavController(), vo)
    }
}
