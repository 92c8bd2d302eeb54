/*
 * Fills the vaccine subscription list's top ad banner. It fetches ads for that slot, shows the
 * container for the first ad, and logs an exposure event with the chosen link. It then loads the
 * image and attaches a VaccineAdClickListener that reports the same link on tap. load is
 * suspending and writes to fragment.binding, so it must run while the fragment's view exists.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import app.mitavio.EventTracker
import support.setClick
import app.ui.fragment.BannerPage

class AdBannerLoader(private val fragment: SubListFragment) {

    suspend fun load() {
        // A missing query parameter is sent as an empty string.
        val resp = fragment.viewModel.apiService().getAdsForUser(
            BannerPage.VACC_REGISTERLIST_AD.bannerId,
            fragment.viewModel.adQueryParam().value ?: ""
        )
        // Returning here before the container is shown means resp.data[0] below always exists.
        if (!resp.ok || resp.data.isNullOrEmpty()) return
        fragment.binding.constraintAdTop.visibility = View.VISIBLE
        val ad = resp.data[0]
        // 优先小程序链接，其次 App 链接，最后普通链接
        val linkUrl = when {
            ad.miniappLinkUrl.isNotEmpty() -> ad.miniappLinkUrl
            // Example: with both the mini-program and app links empty, ad.linkUrl is used.
            ad.appLinkUrl.isEmpty() -> ad.linkUrl
            else -> ad.appLinkUrl
        }
        EventTracker.getInstance().trackAdExposure(
            "我的订阅列表",
            "疫苗订阅列表胶囊条",
            ad.name,
            ad.id,
            linkUrl,
            fragment.viewModel.adTrackInfo().value,
            1,
            ""
        )
        fragment.binding.adClose.isVisible = ad.grouped
        Glide.with(fragment.requireContext()).load(ad.imageUrl).placeholder(R.drawable.vaccine_default_white)
            .into(fragment.binding.adImage)
        fragment.binding.constraintAdTop.setClick(VaccineAdClickListener(resp, linkUrl, fragment))
    }
}
