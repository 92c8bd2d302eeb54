package com.fenlatec.yuemiao.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag

/**
 * A tag chip of the vaccine-choosing guide (the row above the pages): the tag's name, blue and bold
 * when it is the selected one ([setSelectedPosition]), grey otherwise.
 */
class VaccineTagItemBinder : BaseItemBinder<ChooseVaccineTag, BaseViewHolder>() {
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        val chip = TextView(parent.context).apply {
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BaseViewHolder(chip)
    }

    override fun convert(holder: BaseViewHolder, data: ChooseVaccineTag) {
        val chip = holder.itemView as TextView
        val selected = holder.bindingAdapterPosition == selectedPosition
        chip.text = data.name
        chip.setTextColor(if (selected) Color.parseColor("#FF0078F5") else Color.parseColor("#FF666666"))
        chip.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

/** A selected tab's title: [sp] in bold. */
fun TextView.setSelectedTextSize(sp: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    typeface = Typeface.DEFAULT_BOLD
}

/** An unselected tab's title: [sp] in the normal weight. */
fun TextView.setUnselectedTextSize(sp: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    typeface = Typeface.DEFAULT
}
