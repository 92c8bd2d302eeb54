/*
 * Binds a BannerItem into a banner cell. It rounds the item view's outline and queues a load of
 * the item's image URL through the loader from ImageLoaderProvider.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.preference.R as PreferenceR
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import image.ImageLoaderProvider
import model.BannerItem
import util.applyRoundedOutline

class BannerItemProvider : BaseItemProvider<BannerItem>() {
    override val layoutId: Int
        get() = R.layout.item_banner

    override fun convert(holder: BaseViewHolder, data: BannerItem) {
        val itemView: View = holder.itemView
        itemView.applyRoundedOutline(4f)

        // The id comes from the androidx.preference R class, so item_banner has to contain a view
        // with that id.
        val image = holder.getView<ImageView>(PreferenceR.id.image)

        val url = data.imageUrl

        ImageLoaderProvider.imageLoader(image.context).enqueue(
            ImageRequest.Builder(image.context).data(url).target(image).build()
        )
    }
}
