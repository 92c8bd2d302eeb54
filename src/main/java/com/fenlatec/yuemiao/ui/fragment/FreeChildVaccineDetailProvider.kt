/*
 * Binds a FreeChildVaccDetail node to the free vaccination detail row, showing its vaccine name,
 * its effect text and a coloured current-over-total dose count.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import android.graphics.Color
import app.util.build
import app.util.foregroundColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.FreeChildVaccDetail

/**
 * 免费接种-疫苗详情
 */
class FreeChildVaccineDetailProvider : BaseNodeProvider() {

    /**
     * The node adapter chooses this provider for nodes whose view type is 2, so other providers in
     * the same adapter need different numbers.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_free_child_vaccine_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node of any other type is routed to view type 2.
        val node = item as FreeChildVaccDetail

        helper.setText(R.id.tvVaccName, node.vaccineName)

        helper.setText(R.id.tvTip, node.effect)
        // For curDose 1 and totalDose 3 the text reads "1/3", and the whole string takes the one
        // foreground colour.
        helper.setText(R.id.tvDosesRemain, build {
            foregroundColor(
                Color.parseColor("#FF1EC59B"), "${node.curDose}/${node.totalDose}"
            )
        })

    }
}
