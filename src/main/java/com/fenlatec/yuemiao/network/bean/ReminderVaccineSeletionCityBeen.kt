/*
 * Immutable value holder with codes, parentCode, level, names and pinyin fields; every property
 * defaults to an empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

data class ReminderVaccineSeletionCityBeen(
    val code: String = "",
    val createTime: String = "",
    val fullPinyin: String = "",
    val level: Int = 0,
    val modifyTime: String = "",
    val name: String = "",
    val parentCode: String = "",
    val shortPinyin: String = "",
    val yn: Int = 0
)
