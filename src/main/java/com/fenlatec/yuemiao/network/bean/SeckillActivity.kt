/*
 * Holds one seckill activity for a department vaccine, with remaining count; startTime stays text.
 */
package com.fenlatec.yuemiao.network.bean

data class SeckillActivity(
    val id: Long = 0L,
    val departmentVaccineId: Long = 0L,
    val departmentVaccineName: String = "",
    val description: String = "",
    val remainingNo: Int = 0,
    val startTime: String = "",
    val activityType: Int = 0,
)
