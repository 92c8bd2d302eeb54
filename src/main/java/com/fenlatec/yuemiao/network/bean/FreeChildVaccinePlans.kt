/*
 * Wraps the list of age-range plans whose details form the node tree.
 */
package com.fenlatec.yuemiao.network.bean

data class FreeChildVaccinePlans(
    val datas: List<FreeChildVaccinePlan>
)
