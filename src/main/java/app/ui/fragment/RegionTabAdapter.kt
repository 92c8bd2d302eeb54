/*
 * Binds region tabs where the row at selectedPosition colours its whole item view white with
 * blue_text, and every other row takes the gray_background colour with dark text.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.setTextColorLong

class RegionTabAdapter : BaseItemAdapter<AllRegionDataVo>() {
    override fun convert(holder: BaseViewHolder, data: AllRegionDataVo) {
        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.setBackgroundColor(Color.WHITE)
            val tvRegion = holder.getView<View>(R.id.tv_tab_region) as TextView
            tvRegion.setTextColor(context.resources.getColor(R.color.blue_text))
        } else {
            // The unselected background comes from the webview library's R class, and the text
            // colour is set with setTextColorLong from the literal 0xFF2B2D42.
            holder.itemView.setBackgroundColor(context.resources.getColor(com.ycbjie.webviewlib.R.color.gray_background))
            holder.getView<TextView>(R.id.tv_tab_region).setTextColorLong(0xFF2B2D42)
        }
        holder.setText(R.id.tv_tab_region, data.name)
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_set_tab_item_region_anchor
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, data: AllRegionDataVo, position: Int) {

    }
}
