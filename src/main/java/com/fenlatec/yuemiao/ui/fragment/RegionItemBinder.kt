/*
 * Binds a region name into a chip whose background and text colour show whether its row is the
 * selected one. The first row starts selected.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import binder.SelectableItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData

class RegionItemBinder : SelectableItemBinder<ChildRegionData>() {

    init {
        setSelectedPosition(0)
    }

    override fun getLayoutId(): Int = R.layout.region_item

    override fun convert(holder: BaseViewHolder, data: ChildRegionData) {
        holder.getView<View>(R.id.value)
        // Selection is judged by comparing the adapter position with the stored selected position.
        // A change of selection only shows after both the old row and the new row are rebound.
        if (holder.adapterPosition == getSelectedPosition()) {
            holder.setBackgroundResource(R.id.value, R.drawable.common_yellow_link)
            holder.setTextColor(R.id.value, Color.parseColor("#FF0078F5"))
        } else {
            holder.setTextColor(R.id.value, Color.parseColor("#FF1A2129"))
            holder.setBackgroundResource(R.id.value, R.drawable.common_white_link)
        }
        holder.setText(R.id.value, data.name)
    }
}
