/*
 * Sends an ad exposure event whenever the home banner selects a page, reading the ad at that
 * position from adList and tracking state from the fragment's view model; the scroll callbacks do
 * nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.AdVo
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(private val adList: List<AdVo>, private val fragment: HomeFragment2) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Handle page selection event
        EventTracker.getInstance().trackAdExposure("首页", "首页banner", adList[position].name, adList[position].id, adList[position].appLinkUrl.ifEmpty {
            adList[position].linkUrl
        }, fragment.viewModel.trackingState().f(), position + 1, ""

        )
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
