/*
 * Renders header rows of a node tree for vaccine plans. It shows the age range of a
 * ChildVaccinePlan or a FreeChildVaccinePlan in the title view, and any other node type leaves the
 * row untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildVaccinePlan
import com.fenlatec.yuemiao.network.bean.FreeChildVaccinePlan
import com.chad.library.adapter.base.provider.BaseNodeProvider

class VaccinePlanAdapter : BaseNodeProvider() {
    override val layoutId: Int get() = R.layout.item_vaccine_plan

    /**
     * View type 0 identifies this provider among those registered on its node adapter.
     */
    override val itemViewType: Int get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item
        if (node is ChildVaccinePlan) {
            helper.setText(R.id.title, node.ageRange)
        }
        if (node is FreeChildVaccinePlan) {
            helper.setText(R.id.title, node.ageRange)
        }
    }
}
