/*
 * Holds one weekday entry linking a department code to a product id; every field defaults to an
 * empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentProductListWorkday(
    val createTime: String = "",
    val depaCode: String = "",
    val id: Long = 0L,
    val modifyTime: String = "",
    val productId: Long = 0L,
    val type: Int = 0,
    val weekDay: Int = 0,
    val yn: Int = 0
)
