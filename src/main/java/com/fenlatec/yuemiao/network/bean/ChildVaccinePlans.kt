/*
 * Wraps a read-only list of ChildVaccinePlan entries; datas has no default value.
 */
package com.fenlatec.yuemiao.network.bean

data class ChildVaccinePlans(
    val datas: List<ChildVaccinePlan>
)
