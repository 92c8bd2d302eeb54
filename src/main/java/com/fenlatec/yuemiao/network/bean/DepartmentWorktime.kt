/*
 * Holds one worktime record as a Kotlin data class of mutable string and integer fields.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every parameter has a default, so an instance can be made with no arguments and filled later
 * through its var properties.
 */
data class DepartmentWorktime(
    var createTime: String = "",
    var depaCode: String = "",
    var departmentVaccineId: Int = 0,
    var endTime: String = "",
    var id: Int = 0,
    var maxSub: Int = 0,
    var modifyTime: String = "",
    var particularDate: String = "",
    var startTime: String = "",
    var tIndex: Int = 0,
    var vaccCode: String = "",
    var vaccIndex: Int = 0,
    var workdayId: Int = 0,
    var yn: Int = 0
)
