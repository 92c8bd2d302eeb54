/*
 * Immutable value of ids, codes, a price, a label and a flag; every field defaults to zero, empty
 * or false, so a partially filled instance is still complete.
 */
package com.fenlatec.yuemiao.network.bean

data class DepaVaccineTagAndIsSubVO(
    val id: Long = 0,
    val departmentVaccineName: String = "",
    val catalogCustomId: Long = 0,
    val catalogId: Long = 0,
    val depaCode: String = "",
    val price: Int = 0,
    val label: String = "",
    val isCanSubscribe: Boolean = false,
    val productId: Long = 0,
    val vaccineCode: String = "",

)
