/*
 * Bundles three ids, all required since none has a default value.
 */
package com.fenlatec.yuemiao.network.bean

data class RegisterRequest(
    val id: Long,
    val departmentVaccineId: Long,
    val linkmanId: Long,
)
