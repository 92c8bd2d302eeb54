/*
 * Binds region entries as tags, showing each name. The row whose adapterPosition equals
 * getSelectedPosition() gets the selected background and text color, and every other row gets the
 * normal ones.
 */
package app.checkup

import android.graphics.Color
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData

/**
 * @Description 地区adapter
 */
class RegionAdapter : BaseItemAdapter<ChildRegionData>() {
    init {
        // Passes 0 at construction; convert then compares this value with each row's
        // adapterPosition.
        setSelectedPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_check_up_tag
    }

    override fun convert(holder: BaseViewHolder, data: ChildRegionData) {
        holder.setText(R.id.tv_tag, data.name)
        if (holder.adapterPosition == getSelectedPosition()) {
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_item_check_up_selected)
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF0078F5"))
        } else {
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF1A2129"))
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_item_check_up_normal)
        }

    }


}
