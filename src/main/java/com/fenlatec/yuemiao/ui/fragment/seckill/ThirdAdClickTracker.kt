/*
 * Ad-click callback for the seckill list. As an (AdVo, Int) -> Unit it can be passed where such a
 * lambda is expected, and invoke just forwards to trackAdClick.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import com.fenlatec.yuemiao.network.bean.AdVo
import app.util.AnalyticsReporter

class ThirdAdClickTracker(private val fragment: SecKillListFragment) : Function2<AdVo, Int,Unit> {
        /**
         * The link sent is jumpUrl, or appLinkUrl when jumpUrl is empty, and position 0 is
         * reported as 1.
         */
        fun trackAdClick(it: AdVo, position: Int) {
            AnalyticsReporter.getInstance()
                .reportEvent264(
                    "疫苗秒杀",
                    "秒杀banner",
                    it.name,
                    it.id,
                    if (it.jumpUrl.length > 0) {
                        it.jumpUrl
                    } else {
                        it.appLinkUrl
                    },
                    fragment.cityName,
                    position + 1,
                    ""
                )
        }

    override fun invoke(p1: AdVo, p2: Int): Unit {
        return trackAdClick(p1,p2)
    }
}
