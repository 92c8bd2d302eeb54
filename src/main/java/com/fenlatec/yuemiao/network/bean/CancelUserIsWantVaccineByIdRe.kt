/*
 * Holds two nullable Long ids, both null by default, so either may be omitted.
 */
package com.fenlatec.yuemiao.network.bean

data class CancelUserIsWantVaccineByIdRe(
    val id: Long? = null,
    val userId: Long? = null
)
