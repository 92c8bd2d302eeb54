package com.fenlatec.yuemiao.network.bean

/**
 * Every field is nullable and defaults to null, so any subset may be set.
 */
data class SaveUserIsWantVaccineRe(
    val catalogCustomId: Long? = null,
    val catalogId: Long? = null,
    val departmentVaccineId: Long? = null,
    val enteredPage: Long? = null,
    val userId: Long? = null
)
