/*
 * Binds region chips as start-aligned text on a white-tinted background, marking the row at
 * selectedPosition only by its text colour.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo

class RegionAdapter: BaseItemAdapter<AllRegionDataVo>() {
    override fun convert(holder: BaseViewHolder, data: AllRegionDataVo) {
        val chipView = holder.getView<TextView>(R.id.tv_region)
        // The white tint is set on every bind before the selection branch, and both branches use
        // the same background colour, so selection changes only the text colour: #FF137EF0 for the
        // selected row, #FF333333 otherwise.
        chipView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFFFF"))
        if (holder.adapterPosition == selectedPosition) {
            holder.setBackgroundResource(R.id.tv_region, R.color.region_item_background)
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.tv_region, R.color.region_item_background)
        }
        holder.setText(R.id.tv_region, data.name)
        holder.getView<TextView>(R.id.tv_region).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }

    override fun getLayoutId(): Int {
        return R.layout.item_region
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, data: AllRegionDataVo, position: Int) {

    }
}
