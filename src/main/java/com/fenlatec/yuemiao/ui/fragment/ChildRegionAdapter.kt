/*
 * Shows each child region as a text row in a selectable list. Only the row whose adapter position
 * equals the inherited selectedPosition gets the selected drawable and accent text colour; every
 * other row gets the grey background.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.adapter.BaseItemAdapter as SelectableListAdapter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData

class ChildRegionAdapter : SelectableListAdapter<ChildRegionData>() {

    override fun convert(holder: BaseViewHolder, data: ChildRegionData) {
        holder.getView<View>(R.id.region_tv)
        // Both branches clear the background tint first, so the background set next is drawn
        // untinted even on a recycled view.
        if (holder.adapterPosition == this.selectedPosition) {
            holder.getView<TextView>(R.id.region_tv).backgroundTintList = null
            holder.setBackgroundResource(R.id.region_tv, R.drawable.region_selected)
            holder.setTextColor(R.id.region_tv, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.region_tv, Color.parseColor("#FF333333"))
            holder.getView<TextView>(R.id.region_tv).backgroundTintList = null
            holder.setBackgroundResource(R.id.region_tv, com.ycbjie.webviewlib.R.color.gray_background)
        }
        holder.setText(R.id.region_tv, data.name)
    }

    override fun getLayoutResId() = R.layout.region_item

    /**
     * Starting at 0 makes the first region highlighted until another selection is made.
     */
    init {
        selectedPosition = 0
    }
}
