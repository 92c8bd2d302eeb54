/*
 * Builds the picture rows of a multi-type list: onCreateViewHolder lays out each row in code as a
 * square frame with a cropped picture and a small delete icon at its top-end corner, and convert
 * loads the item's path into that picture with Glide.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.luck.picture.lib.entity.LocalMedia

/** A picked picture of the refund application (RefundRequesFragment): the picture and its remove button (R.id.remove). */
class PickedImageBinder : BaseItemBinder<LocalMedia, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 72 dp in pixels by screen density, e.g. 144 px at density 2.0; the fraction is dropped.
        val size = (parent.resources.displayMetrics.density * 72).toInt()
        val root = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
        root.addView(ImageView(parent.context).apply { id = R.id.image; scaleType = ImageView.ScaleType.CENTER_CROP },
            FrameLayout.LayoutParams(size, size))
        // The icon is a third of the side (48 px at density 2.0) and sits over the picture's
        // top-end corner.
        root.addView(ImageView(parent.context).apply { id = R.id.remove; setImageResource(android.R.drawable.ic_delete) },
            FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END or Gravity.TOP))
        return BaseViewHolder(root)
    }

    override fun convert(holder: BaseViewHolder, data: LocalMedia) {
        Glide.with(holder.itemView).load(data.availablePath).into(holder.getView(R.id.image))
    }
}
