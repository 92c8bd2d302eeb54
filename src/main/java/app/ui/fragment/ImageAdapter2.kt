/*
 * Shows each image URL as a center-cropped thumbnail with 8 dp rounded corners. The overlay views
 * size, bg and num appear only on the cell at adapter position 3, and only when the separate
 * images list holds more than four entries.
 */
package app.ui.fragment

import app.adapter.ItemBinder
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R.id
import com.fenlatec.yuemiao.R.layout
import com.ycbjie.webviewlib.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ImageAdapter2(var images :List<String> = emptyList()) : ItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, data: String) {
        val options = RequestOptions()
                .transform(RoundedCorners(dp2px(8)))
        // Center-crop is listed before rounding so that the corners are cut on the final cropped
        // bitmap.
        options.transform(CenterCrop(), RoundedCorners(dp2px(8)))
        Glide.with(context)
                .load(data)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.image))
        // 第4张图上显示剩余数量
        if (holder.bindingAdapterPosition == 3 && images.size > 4) {
            // With six images, position 3 shows the overlay. With exactly four, no cell shows it,
            // because the size must exceed four.
            holder.setVisible(id.size,true)
            holder.setVisible(id.bg,true)
            holder.setVisible(id.num,true)
        } else {
            // View holders are reused, so a cell that once showed the overlay must have it hidden
            // again here.
            holder.setVisible(id.size,false)
            holder.setVisible(id.bg,false)
            holder.setVisible(id.num,false)
        }
    }

    override fun getLayoutId(): Int {
        return layout.item_image2
    }
}
