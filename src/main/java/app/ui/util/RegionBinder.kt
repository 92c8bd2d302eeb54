/*
 * Binds region list items by showing the wrapped region's name in the rob view of the item_region
 * layout.
 */
package app.ui.util

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import app.adapter.ItemBinder

class RegionBinder : ItemBinder<AllRegionDataVoWithDelete>() {
    override fun getLayoutId(): Int = R.layout.item_region

    override fun convert(holder: BaseViewHolder, data: AllRegionDataVoWithDelete) {
        holder.setText(R.id.rob, data.allRegionDataVo.name)
    }
}
