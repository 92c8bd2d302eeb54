/*
 * Renders Detail nodes as item view type 1 in a node adapter. Tapping a row's arrow toggles that
 * row's explanation title, procedure text and dashed line.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Detail
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.entity.node.BaseNode

class VaccineDetailProvider : BaseNodeProvider() {
    init {
        // Registering the arrow's id is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.iv_expand)
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_vaccine_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if a node that is not a Detail is mapped to view type 1.
        var vaccineDetail = (item as Detail)
        helper.setText(R.id.tv_vaccine_name, vaccineDetail.vaccineName)
        helper.setText(R.id.tv_vaccine_divide_explain, vaccineDetail.effect)
        helper.setText(R.id.tv_vaccine_shape, vaccineDetail.procedure)
    }

    /**
     * Whether the last tap expanded its row. Each row keeps its own state in its arrow's tag.
     */
    var expanded = false

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The arrow's tag holds its row's open state. A fresh view has no tag, so it counts as
        // closed and the first tap expands it.
        if (view.tag != true) {
            //展开
            helper.setVisible(R.id.tv_expl_title, true)
            helper.setVisible(R.id.tv_vaccine_shape, true)
            helper.setVisible(R.id.view_dash_line, true)
            helper.setImageResource(R.id.iv_expand, R.drawable.ic_group_id_19_copy_2)
            view.tag = true
            expanded = true
        } else {
            //关闭
            helper.setGone(R.id.tv_expl_title, true)
            helper.setGone(R.id.tv_vaccine_shape, true)
            helper.setGone(R.id.view_dash_line, true)
            helper.setImageResource(R.id.iv_expand, R.drawable.ic_group_id_19)
            view.tag = false
            expanded = false
        }
    }
}
