/*
 * Binds catalog entries as text rows, colouring the row at selectedPosition blue and every other
 * row dark grey.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildCatalogCustomData
import adapter.BaseItemAdapter

class ChildCatalogItemAdapter :  BaseItemAdapter<ChildCatalogCustomData>() {
    init {
        // Starting at 0 highlights the first entry before any selection is made.
        selectedPosition = 0
    }
    override fun convert(holder: BaseViewHolder, item: ChildCatalogCustomData) {
        val mBinding=holder.getView<View>(R.id.tv_name)
        // The colour depends on this comparison made at bind time, so rows must be rebound for the
        // colours to follow a new selection.
        val currentIndex=holder.adapterPosition
        if (currentIndex==selectedPosition) {
            holder.setTextColor(R.id.tv_name,Color.parseColor("#FF0078F5"))
        }else{
            holder.setTextColor(R.id.tv_name,Color.parseColor("#FF1A2129"))
        }
        holder.setText(R.id.tv_name,item.value)

    }

    override val layoutId: Int
        get() = R.layout.item_child_catalog

}
