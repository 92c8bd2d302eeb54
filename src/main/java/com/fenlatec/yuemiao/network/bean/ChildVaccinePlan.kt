package com.fenlatec.yuemiao.network.bean

import k6.a_2
import k6.b

data class ChildVaccinePlan(
    var ageRange: String = "",
    var details: MutableList<Detail> = mutableListOf()
, ) : a_2() {
    /**
     * Returns the details list itself under an unchecked cast; elements are not checked to be b
     * here.
     */
    override fun getChildNode(): MutableList<b>? {
        @Suppress("UNCHECKED_CAST")
        return details as MutableList<b>
    }
}
