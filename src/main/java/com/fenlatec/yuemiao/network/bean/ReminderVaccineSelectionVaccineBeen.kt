/*
 * One selectable vaccine entry; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class ReminderVaccineSelectionVaccineBeen(
    val catalogCustomId: Int = 0,
    val catalogCustomName: String = "",
    val catalogId: Int = 0,
    val catalogName: String = "",
    val createTime: String = "",
    val id: Long = 0,
    val label: String = "",
    val modifyTime: String = "",
    val num: Int = 0,
    val orderSort: Int = 0,
    val status: Int = 0,
    val yn: Int = 0
)
