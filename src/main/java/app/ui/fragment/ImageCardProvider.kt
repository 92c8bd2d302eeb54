/*
 * Binds ImageItem entries into a card layout for a quick multi-type adapter. Each bind rounds the
 * card's corners by 4 and asks Coil to load the item's imageUrl into the card's image view.
 */
package app.ui.fragment

import android.widget.ImageView

import app.extension.roundCorners
import app.model.ImageItem

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ycbjie.webviewlib.R

class ImageCardProvider : QuickItemBinder<ImageItem>() {
    override fun getLayoutId() = R.layout.item_image_card

    override fun convert(
        holder: BaseViewHolder,
        data: ImageItem,
    ) {
        holder.itemView.roundCorners(4.0f)
        val imageView: ImageView = holder.getView(R.id.image)
        val upToken = data.imageUrl
        // The request is enqueued, so the image arrives asynchronously after convert has returned.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(upToken).target(imageView).build(),
        )
    }
}
