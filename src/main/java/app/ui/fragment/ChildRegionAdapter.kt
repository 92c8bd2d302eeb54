/*
 * Binds region chips in which the row at selectedPosition gets the selected drawable and blue
 * text, while every other row gets the normal drawable and dark text.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.graphics.Color
import android.view.View
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.ChildRegionData

class ChildRegionAdapter : BaseItemAdapter<ChildRegionData>() {
    init {
        this.setDefaultType(0)
    }

    override fun convert(holder: BaseViewHolder, data: ChildRegionData) {
        val chipView = holder.getView<View>(R.id.tv_region)
        // Both branches set background and text colour, so a recycled row always takes the look of
        // its current position.
        if (holder.adapterPosition == selectedPosition) {
            holder.setBackgroundResource(R.id.tv_region, R.drawable.ic_category_selected)
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF0078F5"))
        } else {
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF1A2129"))
            holder.setBackgroundResource(R.id.tv_region, R.drawable.ic_category_normal)
        }
        holder.setText(R.id.tv_region, data.name)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_set_child_region_item
    }
}
