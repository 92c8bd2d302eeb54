/*
 * Binds each home service entry to a grid cell. The entry's icon URL is loaded into the icon view,
 * with a placeholder drawable when loading fails, and its name goes into tv_desc.
 */
package app.ui.fragment

import app.adapter.ItemBinder
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.R.id
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class HomeServiceAdapter : ItemBinder<HomeHeader2.HomeService>() {
    override fun convert(holder: BaseViewHolder, data: HomeHeader2.HomeService) {
        // Passing the item view ties the Glide request to the lifecycle of the screen that holds
        // that view.
        Glide.with(holder.itemView)
            .load(data.icon)
            .error(R.drawable.pic_say_nothing)
            .into(holder.getView<ImageView>(id.icon))
        holder.setText(id.tv_desc, data.name)
    }

    override fun getLayoutId() = R.layout.item_home_service

    /**
     * This only forwards to the base handler, so child clicks behave exactly as ItemBinder defines
     * them.
     */
    override fun onItemChildClick(holder: BaseViewHolder, view: View, data: HomeHeader2.HomeService, position: Int) {
        super.onItemChildClick(holder, view, data, position)
    }

}
