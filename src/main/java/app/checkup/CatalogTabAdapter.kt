/*
 * Binds catalog entries as tabs. The row whose adapterPosition equals getSelectedPosition() gets
 * one background and text color, and every other row gets another. Styling is set only in convert,
 * so a row's look changes only when that row is rebound.
 */
package app.checkup

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog

/**
 * @Description 分类标签
 */
class CatalogTabAdapter : BaseItemAdapter<ShowCatalog>() {
    init {
        // Passes 0 at construction; convert compares this value with each row's adapterPosition.
        setSelectedPosition(0)
    }

    override fun convert(holder: BaseViewHolder, data: ShowCatalog) {
        val tvTab = holder.getView<View>(R.id.tvTab)
        if (holder.adapterPosition == getSelectedPosition()) {
            // Clearing the tint lets the drawable set on the next line show its own colors.
            holder.getView<TextView>(R.id.tvTab).backgroundTintList = null
            holder.setBackgroundResource(R.id.tvTab, R.drawable.mm_shape_0e80f7_radius_4)
            holder.setTextColor(R.id.tvTab, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.tvTab, Color.parseColor("#FF54585C"))
            holder.getView<TextView>(R.id.tvTab).backgroundTintList = null
            holder.setBackgroundResource(R.id.tvTab, R.drawable.mm_shape_f5f6f8_radius_4)

        }
        holder.setText(R.id.tvTab, data.name)
    }

    override fun onItemClick(holder: BaseViewHolder, view: View, data: ShowCatalog, position: Int) {
    }

    override fun getLayoutId() = R.layout.item_check_up_tab_choose


}
