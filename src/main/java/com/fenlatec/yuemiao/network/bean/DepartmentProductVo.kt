/*
 * Describes one product offered at a vaccination site, with its distance, age range, subscription
 * dates, workday numbers and two booleans for subscribing and registering.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every field has a default of an empty string, zero, false or an empty list, so the class can be
 * built with no arguments.
 */
data class DepartmentProductVo(
    val address: String = "", // 接种点地址
    val ageEnd: Int = 0,
    val ageStart: Int = 0,
    val depaImgUrl: String = "",
    val depaName: String = "", // 接种点名称
    val distance: Double = 0.0,
    val id: Long = 0L,
    val name: String = "", // 产品名
    val status: Int = 0,
    val subDateEnd: String = "",
    val subDateEndStr: String = "",
    val subDateStart: String = "",
    val subDateStartStr: String = "",
    val workdayValues: List<Int> = listOf(),
    val regionName: String = "", // 地区
    val canSubscribe: Boolean = false,
    val canRegister: Boolean = false,
    val depaCode: String = "" // 接种点编码
)
