/*
 * Shows one home service entry in a row: its name as the title and its icon URL loaded with Glide,
 * with a placeholder shown until the image arrives.
 */
package app.wiki

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.holder.ItemViewHolder
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2.HomeService

class HomeServiceViewHolder(itemView: View) :
    ItemViewHolder<HomeService>(itemView) {
    var icon: ImageView? = null
    var title: TextView? = null

    /**
     * The views are looked up once here. bind reaches them through safe calls, so a layout missing
     * either id simply skips that part.
     */
    override fun bindViews(itemView: View) {
        icon = itemView.findViewById(R.id.image)
        title = itemView.findViewById(R.id.title)
    }

    override fun bind(
        context: Context,
        list: MutableList<HomeService>,
        homeService: HomeService?,
        position: Int
    ) {
        // A null item leaves whatever the recycled row showed before.
        if (homeService == null) return

        title?.apply {
            text = homeService.name
        }
        icon?.apply {
            // The application context ties the Glide request to the app rather than to the
            // lifecycle of the screen holding the view.
            Glide.with(this.context.applicationContext)
                .load(homeService.icon)
                .placeholder(R.drawable.default_header)
                .into(this)
        }

    }
}
