/*
 * Binds image URLs into a thumbnail list, loading each one with Glide as a centre-cropped image
 * with rounded corners. The images field holds the full list and has to be set by the caller,
 * because it decides whether the fourth cell gets an overlay.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import androidx.preference.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageListAdapter(
    var images: List<String> = emptyList()
) : QuickItemBinder<String>() {
    override fun getLayoutId(): Int = com.fenlatec.yuemiao.R.layout.item_obs_image

    override fun convert(holder: BaseViewHolder, data: String) {
        Glide.with(context).load(data)
            .apply(RequestOptions().transform(RoundedCorners(8.dp2px())).apply {
                transform(CenterCrop(), RoundedCorners(8.dp2px()))
            })
            .into(holder.getView<ImageView>(R.id.image))
        // Position 3 is the fourth cell. With five or more images it shows a mask and count texts;
        // with exactly four it does not. Every other cell hides these views, which also resets
        // recycled holders.
        if (holder.bindingAdapterPosition == 3 && images.size > 4) {
            holder.setVisible(com.fenlatec.yuemiao.R.id.image_mask, true)
            holder.setVisible(com.fenlatec.yuemiao.R.id.text_from_1, true)
            holder.setVisible(com.fenlatec.yuemiao.R.id.text_image_count, true)
        } else {
            holder.setVisible(com.fenlatec.yuemiao.R.id.image_mask, false)
            holder.setVisible(com.fenlatec.yuemiao.R.id.text_from_1, false)
            holder.setVisible(com.fenlatec.yuemiao.R.id.text_image_count, false)
        }
    }
}
