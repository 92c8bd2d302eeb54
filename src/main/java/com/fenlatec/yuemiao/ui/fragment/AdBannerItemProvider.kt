/*
 * Binds one AdVo into an ad tile. Each bind first reports an exposure event, then loads the ad
 * image with rounded corners through Coil and shows or hides the hot mark. The region code given
 * at construction goes into every exposure report.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import coil.request.ImageRequest
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import coil.Coil
import coil.transform.RoundedCornersTransformation
import app.util.AnalyticsReporter

class AdBannerItemProvider(private val regionCode: String) : QuickItemBinder<AdVo>() {
    override fun getLayoutId(): Int = R.layout.item_ad_btn_view

    override fun convert(holder: BaseViewHolder, data: AdVo) {
        // Runs each time the item is bound. The position is reported 1-based, so the first row
        // (adapterPosition 0) reports 1. The link sent is jumpUrl, or appLinkUrl when jumpUrl is
        // empty.
        AnalyticsReporter.getInstance().reportAdExposure(
            "个人中心",
            "热门服务",
            data.name,
            data.id,
            data.jumpUrl.takeIf { it.isNotEmpty() } ?: data.appLinkUrl,
            regionCode,
            holder.adapterPosition + 1,
            ""
        )

        val ad = holder.getView<ImageView>(R.id.imgAd)

        // An empty imageUrl falls back to imgUrl.
        val imageUrl = data.imageUrl.ifEmpty {
            data.imgUrl
        }

        Coil.imageLoader(ad.context).enqueue(
            ImageRequest.Builder(ad.context)
                .data(imageUrl)
                .target(ad)
                .placeholder(R.drawable.bg_loading)
                .fallback(R.drawable.bg_loading)
                .error(R.drawable.bg_loading)
                .transformations(RoundedCornersTransformation(DensityUtil.dpToPx(8).toFloat()))
                .build()
        )
        // The hot mark shows only for grouped ads.
        holder.setGone(R.id.hotMark, !data.grouped)
    }
}
