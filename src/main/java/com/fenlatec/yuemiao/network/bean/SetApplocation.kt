/*
 * Holds a mutable id plus province, city and district, all defaulting to empty strings.
 */
package com.fenlatec.yuemiao.network.bean

data class SetApplocation(
    var id: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
)
