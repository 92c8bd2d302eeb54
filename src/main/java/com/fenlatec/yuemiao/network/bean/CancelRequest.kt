/*
 * Carries two required Long ids with no defaults, so callers must pass both.
 */
package com.fenlatec.yuemiao.network.bean

data class CancelRequest(
    val id: Long,
    val departmentVaccineId: Long
)
