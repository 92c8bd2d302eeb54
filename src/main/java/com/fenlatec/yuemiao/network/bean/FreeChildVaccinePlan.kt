/*
 * Groups vaccine details under an age range as an expandable tree node.
 */
package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.BaseExpandNode

data class FreeChildVaccinePlan(
    var ageRange: String="",
    var details: MutableList<FreeChildVaccDetail> = mutableListOf(),
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() {
            // The cast returns the details list itself, not a copy.
            return details as MutableList<BaseNode>
        }
}
