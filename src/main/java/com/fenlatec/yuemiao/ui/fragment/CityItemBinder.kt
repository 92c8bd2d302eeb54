/*
 * Binds one region name to each row of item_region_list and marks the row at getSelectedPosition()
 * with a different text color. Every bind resets tint, background, text color, text and alignment,
 * so a recycled row does not keep the previous row's look.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import app.adapter.BaseItemAdapter

class CityItemBinder : BaseItemAdapter<AllRegionDataVo>() {
    override fun convert(holder: BaseViewHolder, data: AllRegionDataVo) = holder.run {
        // The selected position is read during binding, so a row's highlight changes only when
        // that row is rebound.
        val pos = getSelectedPosition()

        val tvCityName = getView<TextView>(R.id.tvCityName) // 使用BaseViewHolder的getView方法
        tvCityName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFFFF")));

        if (adapterPosition == pos) {
            setBackgroundResource(R.id.tvCityName, R.color.white)
            setTextColor(R.id.tvCityName, Color.parseColor("#FF137EF0"))
        } else {
            setTextColor(R.id.tvCityName, Color.parseColor("#FF333333"))
            setBackgroundResource(R.id.tvCityName, R.color.white)
        }
        setText(R.id.tvCityName, data.name)
        tvCityName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: AllRegionDataVo,
        position: Int
    ) {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_region_list
    }
}
