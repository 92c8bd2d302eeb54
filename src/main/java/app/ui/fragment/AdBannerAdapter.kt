/*
 * Fills each home-page banner slide with an ad image and wires its click. onCreateHolder inflates
 * the slide layout for each holder, and onBindView then sets the grouped label, loads the image
 * and installs a click listener for the given AdVo. A click either goes to the restricted path on
 * homeFragment2 or sends two tracking events and navigates by the ad's link; viewModel is read
 * only for the city id in the tracking call.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import app.mitavio.EventTracker
import app.home.viewmodel.HomeViewModel
import app.settings.ClickTracker
import app.ui.PrivacyInitializer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.HomeFragment2
import com.fenlatec.yuemiao.ui.fragment.HomeZoneHelper
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.youth.banner.adapter.BannerAdapter

class AdBannerAdapter(
    mData: List<AdVo>,
    val viewModel: HomeViewModel,
    val homeFragment2: HomeFragment2
) : BannerAdapter<AdVo, ImageViewHolder>(mData) {

    override fun onBindView(holder: ImageViewHolder, data: AdVo, position: Int, size: Int) {

        // The label is both shown and hidden here so a recycled slide never keeps the previous
        // ad's state.
        if (data.grouped) {
            holder.itemView.findViewById<TextView>(R.id.grouped).show()
        } else {
            holder.itemView.findViewById<TextView>(R.id.grouped).hide()
        }

        val requestOptions = RequestOptions()
        val cornerRadius = dp2px(12)
        requestOptions.transform(RoundedCorners(cornerRadius))
        // The loaded image is center-cropped first and its corners are then rounded by dp2px(12),
        // so the rounding applies to the cropped bitmap.
        requestOptions.transforms(
            CenterCrop(),
            RoundedCorners(dp2px(12))
        )
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide
            .with(holder.itemView)
            .load(data.imgUrl)
            .placeholder(R.drawable.ic_default_image)
            .apply(requestOptions)
            .into(holder.imageView)
        holder.imageView.setOnClickListener {
            // While restricted, the click is handed to homeFragment2 and recorded, and no events
            // or navigation follow.
            if (PrivacyInitializer.isRestricted()) {
                homeFragment2.handleRestrictedClick()
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            // Both events log the app link, falling back to linkUrl when it is empty, and a
            // 1-based rank: the first slide (position 0) reports 1.
            EventTracker.getInstance().trackEvent225(
                "banner",
                data.name,
                "banner",
                data.appLinkUrl.ifEmpty { data.linkUrl },
                position + 1
            )
            EventTracker.getInstance().trackEvent224(
                "com.fenlatec.yuemiao.ui.fragment.HomeFragment2",
                "首页banner",
                data.name,
                data.id,
                data.appLinkUrl.ifEmpty { data.linkUrl },
                viewModel.cityLive.getCityId(),
                position + 1,
                ""
            )
            // The NavController is found from the clicked view, so the banner must sit inside a
            // navigation host or this call throws.
            HomeZoneHelper.navigateByItemLink(
                Navigation.findNavController(it),
                data
            )
            ClickTracker.trackClick(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageViewHolder {
        // attachToRoot is false: parent only supplies layout params, and the banner's RecyclerView
        // attaches the view itself.
        val inflate = LayoutInflater.from(parent?.context).inflate(
            R.layout.layout_banner_item,
            parent,
            false
        )

        return ImageViewHolder(inflate)
    }
}
