/*
 * Shows one banner picture from a data string given to Coil. The play button is hidden, the item
 * gets a rounded outline of radius 4, and the image loads asynchronously into the image view.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import app.adapter.ItemBinder
import app.util.applyRoundedOutline

class BannerImageAdapter : ItemBinder<String>() {
    override fun getLayoutId() = R.layout.community_pic

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setGone(R.id.playBtn, true)
        holder.itemView.applyRoundedOutline(4f)
        val imageView = holder.getView<ImageView>(R.id.image)
        // enqueue returns at once. The request targets the view, so the picture appears only when
        // loading finishes, through the context's shared Coil image loader.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }
}
