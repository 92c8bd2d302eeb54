/*
 * Binds a ChooseVaccineKeywords entry to a keyword chip and restyles the chip at the binder's
 * selected position.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import app.adapter.ItemBinder

class VaccineKeywordProvider : ItemBinder<ChooseVaccineKeywords>() {
    override fun getLayoutId(): Int
        = R.layout.item_high_vaccin_keyword_rv

    override fun convert(
        holder: BaseViewHolder,
        data: ChooseVaccineKeywords
    ) {
        val findViewById = holder.getView<View>(R.id.tvKeyWord)
        // The selected item swaps in the confirm background and highlight colour; the others get
        // RegionAdapter's tint and background back, so a recycled view loses the selected look.
        if (holder.adapterPosition == getSelectedPosition()) {
            // The tint is cleared before the drawable is set, since a tint left over from the
            // unselected branch would recolour the confirm background.
            holder.getView<TextView>(R.id.tvKeyWord).backgroundTintList = null
            holder.setBackgroundResource(R.id.tvKeyWord, R.drawable.shape_confirm_us_background)
            holder.setTextColor(R.id.tvKeyWord, Color.parseColor("#FF137EF0"))
        } else {
            // The white tint is set before the background resource is swapped; the tint stays on
            // the view and also applies to the new background.
            findViewById.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFFFF"))
            holder.setBackgroundResource(R.id.tvKeyWord, R.color.region_item_background)
            holder.setTextColor(R.id.tvKeyWord, Color.parseColor("#FF333333"))
        }
        // The text is set last, after the styling, on every bind whether the chip is selected or
        // not.
        holder.setText(R.id.tvKeyWord, data.name)
    }
}
