package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode as a_2
import com.chad.library.adapter.base.entity.node.BaseNode as b

data class ChildVaccinePlan(
    var ageRange: String = "",
    var details: MutableList<Detail> = mutableListOf()
, ) : a_2() {
    /**
     * Returns the details list itself under an unchecked cast; elements are not checked to be b
     * here.
     */
    override val childNode: MutableList<b>? get() {
        @Suppress("UNCHECKED_CAST")
        return details as MutableList<b>
    }
}
