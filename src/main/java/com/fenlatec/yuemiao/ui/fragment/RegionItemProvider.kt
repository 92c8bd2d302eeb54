/*
 * Binds an AllRegionDataVo to a province row and highlights the row at the binder's selected
 * position.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.setTextColorArgb
import app.adapter.ItemBinder

class RegionItemProvider :
    ItemBinder<AllRegionDataVo>() {
    override fun getLayoutId(): Int
            = R.layout.item_all_location_province

    override fun convert(
        holder: BaseViewHolder,
        data: AllRegionDataVo,
    ) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // selected look; the highlight moves only when rows are rebound after the selected
        // position changes.
        if (holder.adapterPosition == getSelectedPosition()) {
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.getView<TextView>(R.id.tvName).setTextColor(context.resources.getColor(R.color.blue_700))
        } else {
            holder.itemView.setBackgroundColor(context.resources.getColor(com.ycbjie.webviewlib.R.color.gray_background))
            holder.getView<TextView>(R.id.tvName).setTextColorArgb(0xFF2B2D42)
        }
        // The name is set on every bind, after the colours, whether the row is selected or not.
        holder.setText(R.id.tvName, data.name)
    }

    override fun onItemChildClick(
        holder: BaseViewHolder,
        view: View,
        data: AllRegionDataVo,
        position: Int,
    ) {
    }
}
