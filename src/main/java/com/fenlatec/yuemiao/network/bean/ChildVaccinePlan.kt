package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class ChildVaccinePlan(
    var ageRange: String = "",
    var details: MutableList<Detail> = mutableListOf()
, ) : BaseExpandNode() {
    /**
     * Returns the details list itself under an unchecked cast; elements are not checked to be BaseNode
     * here.
     */
    override val childNode: MutableList<BaseNode>? get() {
        @Suppress("UNCHECKED_CAST")
        return details as MutableList<BaseNode>
    }
}
