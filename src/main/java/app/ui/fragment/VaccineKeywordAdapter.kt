/*
 * Binds vaccine keyword chips in the item_region layout, marking the row at selectedPosition with
 * the region_bo_blue drawable and blue text.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords

class VaccineKeywordAdapter : BaseItemAdapter<ChooseVaccineKeywords>() {
    override fun convert(holder: BaseViewHolder, data: ChooseVaccineKeywords) {
        val chipView = holder.getView<View>(R.id.tv_region)
        // Both branches set tint, background and text colour, so a recycled row never keeps the
        // other state's look. The unselected look is RegionAdapter's.
        if (holder.adapterPosition == selectedPosition) {
            val tvRegion = holder.getView<View>(R.id.tv_region) as TextView
            // The tint is cleared for the selected chip so region_bo_blue is drawn in its own
            // colours rather than tinted white.
            tvRegion.backgroundTintList = null
            holder.setBackgroundResource(R.id.tv_region, R.drawable.region_bo_blue)
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF137EF0"))
        } else {
            chipView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFFFF"))
            holder.setBackgroundResource(R.id.tv_region, R.color.region_item_background)
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF333333"))
        }
        holder.setText(R.id.tv_region, data.name)
    }
    override fun getLayoutId(): Int {
        return R.layout.item_region
    }
}
