/*
 * Binds a String URL into the guide-item layout as a bare padded image, hiding that layout's
 * region section.
 */
package app.ui.fragment

import android.widget.ImageView
import app.adapter.ItemBinder
import coil.load
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R

class ImageAdapter : ItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The shared layout also has a region block, which this image-only row hides.
        holder.setGone(R.id.ll_layout, true)//区域布局
        dp2px(4).let { holder.itemView.setPadding(it, it, it, it) }
        holder.getView<ImageView>(R.id.image).apply {
            // Coil loads the URL into the ImageView with default request options, because the
            // configuration block is empty.
            load(item) {

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.view_choose_vaccine_guide_item
}
