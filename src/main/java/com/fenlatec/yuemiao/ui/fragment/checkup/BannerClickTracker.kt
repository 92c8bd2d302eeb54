/*
 * Reports a banner click to EventTracker: it is invoked with the clicked banner's position, picks
 * the ad at that index from the ad list and sends its name, id and link along with the view
 * model's source label.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.AdVo
import t1.i2_2
import app.mitavio.EventTracker

class BannerClickTracker(
    private val fragment: CheckUoCenterFragment,
    private val ads: i2_2<List<AdVo>?>,
) : Function1<Int, Unit> {
    /**
     * The app link URL is used only when the jump URL is empty. The position is sent 1-based, so
     * index 0 is reported as 1, and a null source label is sent as an empty string.
     */
    private fun trackBannerClick(index: Int) {
        EventTracker.getInstance().trackEvent264(
            "\u4f53\u68c0\u4e2d\u5fc3",
            "\u4f53\u68c0\u9996\u9875banner",
            CheckupContentComposable.readAdList(ads)[index].getName(),
            CheckupContentComposable.readAdList(ads)[index].getId(),
            CheckupContentComposable.readAdList(ads)[index].getJumpUrl().let { jumpUrl ->
                if (jumpUrl.length > 0) jumpUrl else CheckupContentComposable.readAdList(ads)[index].getAppLinkUrl()
            },
            (fragment.viewModel().sourceLabel().f() as String?) ?: "",
            index + 1,
            ""
        )
    }

    override fun invoke(p1: Int) {
        trackBannerClick(index = p1)
    }
}
