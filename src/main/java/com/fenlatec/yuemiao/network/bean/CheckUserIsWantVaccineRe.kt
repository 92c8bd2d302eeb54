package com.fenlatec.yuemiao.network.bean

/**
 * Every field is nullable and defaults to null, so callers set only the ones they have.
 */
data class CheckUserIsWantVaccineRe(
    val catalogCustomId: Long? = null,
    val catalogId: Long? = null,
    val departmentVaccineId: Long? = null,
    val userId: Long? = null,
    val enteredPage: Int? = null,
    /** 0: a catalogue (VaccineItemFragment), 9: a booked clinic vaccine (SubDetailFragment) */
    val type: Int? = null,
    /** where the check is made (7: the vaccine detail page) */
    val scene: Int? = null
)
