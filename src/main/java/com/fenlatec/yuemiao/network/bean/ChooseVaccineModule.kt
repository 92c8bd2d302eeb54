/*
 * Data holder for one module record, with ordering, status and type fields that default to zero or
 * an empty string.
 */
package com.fenlatec.yuemiao.network.bean

data class ChooseVaccineModule(
    var createTime: String = "",
    var id: Long = 0,
    var modifyTime: String = "",
    var name: String = "",
    var orderSort: Int = 0,
    var sort: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var yn: Int = 0
)
