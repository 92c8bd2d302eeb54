/*
 * Holds ids, codes and two flags; every field has a default, so a no-argument instance is
 * possible.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccinCancerSuccessPopVo(
    val catalogId: Long = 0,
    val checkUpProductId: Long = 0,
    val depaCode: String = "",
    val id: Long = 0,
    val isPop: Boolean = false,
    val isSingle: Boolean = false,
    val vaccineCode: String = ""
)
