/*
 * Shows a tree of vaccine plan and detail nodes in one list. It registers one node provider per
 * item type and maps each node class to a type number. Plan nodes of either class share type 0 and
 * are added as full-span rows, while the two detail classes get types 1 and 2.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.ChildVaccinePlan
import com.fenlatec.yuemiao.network.bean.Detail
import com.fenlatec.yuemiao.network.bean.FreeChildVaccDetail
import com.fenlatec.yuemiao.network.bean.FreeChildVaccinePlan

@StabilityInferred(parameters = 0)
class ChildNodeSectionAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(VaccinePlanAdapter())
        addNodeProvider(VaccineDetailProvider())
        addNodeProvider(FreeChildVaccineDetailProvider())
    }

    /**
     * The numbers returned here have to match the item types the three registered providers
     * report. A node of any other class is printed to standard output and gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is ChildVaccinePlan -> 0
            is Detail -> 1
            is FreeChildVaccinePlan -> 0
            is FreeChildVaccDetail -> 2
            else -> {
                println("node = $node")
                -1
            }
        }
    }
}
