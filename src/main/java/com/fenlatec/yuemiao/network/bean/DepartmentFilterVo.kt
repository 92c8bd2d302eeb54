/*
 * Holds one filter option; selected is the only var, so it can change without copying.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentFilterVo(
    val code: String,
    val group: Int,
    val name: String,
    var selected: Boolean
)
