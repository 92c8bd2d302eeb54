package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords

/**
 * Uses the same item_region layout as RegionAdapter.
 */
class VaccineKeywordAdapter : BaseItemAdapter<ChooseVaccineKeywords>() {
    override fun convert(holder: BaseViewHolder, data: ChooseVaccineKeywords) {
        val chipView = holder.getView<View>(R.id.tv_region)
        // Only the selected branch touches tint and background. The unselected branch sets just
        // the text colour.
        if (holder.adapterPosition == selectedPosition) {
            val tvRegion = holder.getView<View>(R.id.tv_region) as TextView
            // The tint is cleared so the blue drawable shows its own colours.
            tvRegion.backgroundTintList = null
            holder.setBackgroundResource(R.id.tv_region, R.drawable.region_bo_blue)
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.tv_region, Color.parseColor("#FF333333"))
        }
        holder.setText(R.id.tv_region, data.name)
    }
    override fun getLayoutId(): Int {
        return R.layout.item_region
    }
}
