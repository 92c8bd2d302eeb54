/*
 * Binds an AdVo into a rounded banner image for the personal-centre hot-services area. Each bind
 * also sends a tracking event that carries the region code and the item's 1-based position. The
 * image loads through Coil's shared ImageLoader, and a push marker shows only for grouped items.
 */
package app.ui.fragment

import android.widget.ImageView
import app.mitavio.EventTracker
import app.adapter.ItemBinder
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo

class PersonalCenterAdAdapter(private val regionCode: String) : ItemBinder<AdVo>(){

    override fun getLayoutId(): Int = R.layout.view_embed_ad_item_banner

    override fun convert(holder: BaseViewHolder, item: AdVo) {
        // A non-empty jumpUrl wins: clickType 1 reports jumpUrl, otherwise clickType 0 reports
        // appLinkUrl, even if that is empty.
        val clickType = if (item.jumpUrl.isNotEmpty()) { 1 } else { 0 }
        val clickUrl = when (clickType) {
            1->item.jumpUrl
            else -> item.appLinkUrl
        }
        // The event fires on every convert call, so a row that is rebound after scrolling is
        // reported again. Position is adapterPosition+1, so the first row reports 1.
        EventTracker.getInstance().trackEvent264("个人中心","热门服务",item.name, item.id,clickUrl,
            regionCode,holder.adapterPosition+1,"")
        holder.getView<ImageView>(R.id.img_banner).apply {
            // imageUrl is preferred; imgUrl is used only when imageUrl is an empty string.
            val imageUrl = item.imageUrl.ifEmpty { item.imgUrl }
            val imageLoader = context.imageLoader
            // The same default drawable covers loading, failure and null data. Corners are rounded
            // by dp2px(8) pixels.
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(this)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .fallback(R.drawable.ic_default)
                .transformations(RoundedCornersTransformation(dp2px(8).toFloat()))
                .build()
            imageLoader.enqueue(request)
        }
        // The push marker is visible only when grouped is true.
        holder.setGone(R.id.img_push, !item.grouped)
    }

}
