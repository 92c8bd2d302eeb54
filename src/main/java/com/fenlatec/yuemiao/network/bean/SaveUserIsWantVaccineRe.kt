package com.fenlatec.yuemiao.network.bean

/**
 * Every field is nullable and defaults to null, so any subset may be set.
 */
data class SaveUserIsWantVaccineRe(
    val catalogCustomId: Long? = null,
    val catalogId: Long? = null,
    val departmentVaccineId: Long? = null,
    val enteredPage: Long? = null,
    val userId: Long? = null,
    /** same as CheckUserIsWantVaccineRe.type */
    val type: Long? = null,
    /** where the mark is made (7: the vaccine detail page) */
    val scene: Int? = null
)
