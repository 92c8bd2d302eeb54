/*
 * Shows advertisement items as banner pages of rounded, center-cropped images with a grouped
 * badge. When access is blocked, tapping an image hands the click to the home fragment. Otherwise
 * the tap records a promotion click and a page promotion event, then navigates to the ad's target.
 * The click tracker extension runs last on both paths.
 */
package com.fenlatec.yuemiao.ui.fragment

import access.AccessCheck
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.youth.banner.adapter.BannerAdapter
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px
import tracking.trackClick

class CustomeImageBannerAdapter(mData: MutableList<AdVo>, val viewModel: HomeViewModel,val homeFragment2:HomeFragment2) :
    BannerAdapter<AdVo, YMBannerImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): YMBannerImageHolder {
        // The layout is inflated with attachToRoot false because the banner's RecyclerView
        // attaches the view itself.
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_image_banner, parent, false)
        val ymBannerImageHolder = YMBannerImageHolder(inflate)
        return ymBannerImageHolder
    }

    override fun onBindView(holder: YMBannerImageHolder, data: AdVo, position: Int, size: Int) {


        // The grouped label is shown or hidden on every bind, so a recycled holder never keeps the
        // previous ad's badge state.
        if (data.grouped){
            holder.itemView.findViewById<TextView>(R.id.grouped).show()
        }else{
            holder.itemView.findViewById<TextView>(R.id.grouped).hide()
        }

        // These options are applied to the image request below
        val requestOptions = RequestOptions().transform(RoundedCorners(dp2px(12)))
        requestOptions.transform(n3.i_2(), RoundedCorners(dp2px(12)))

        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The placeholder drawable shows until the ad's image URL has loaded.
        Glide.with(holder.itemView).load(data.imgUrl).apply(requestOptions)
            .placeholder(R.drawable.item_placeholder).into(holder.imageView)

        holder.imageView.setOnClickListener { view ->

            if (AccessCheck.isBlocked()) {
                // On a blocked click the fragment handles it, and no promotion event or navigation
                // happens.
                homeFragment2.onBlockedClick()
                view.trackClick()
                return@setOnClickListener
            }

            // Both events use appLinkUrl as the link and fall back to linkUrl when appLinkUrl is
            // empty. Both report a 1-based index, so the first banner page is reported as 1.
            AnalyticsTracker.getInstance().trackPromotionClick(
                moduleName = "banner",
                promotionName = data.name,
                promotionPosition = "banner",
                promotionId = data.appLinkUrl.ifEmpty {
                    data.linkUrl
                },
                promotionCreativeIndex = position + 1,
            )
            AnalyticsTracker.getInstance().trackPagePromotion(
                page = HomeFragment2::class.qualifiedName!!,
                groupId = "首页banner",
                promotionName = data.name,
                promotionId = data.id,
                promotionLink = data.appLinkUrl.ifEmpty { data.linkUrl },
                promotionPosition = RegionViewModel.getInstance()
                    .getSelectedRegion(),
                promotionIndex = position + 1,
                promotionArea = ""
            )
            view.findNavController().navigateTo(data)
            view.trackClick()
        }

    }

}
