/*
 * Holds one vaccine tag record, with a default for every field.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Only id is nullable, and isShow alone cannot change after construction.
 */
data class ChooseVaccineTag(
    var createTime: String = "",
    var id: Int? = null,
    var modifyTime: String = "",
    var moduleId: Long = 0,
    var moduleType: Int = 0,
    var name: String = "",
    var orderSort: Int = 0,
    var status: Int = 0,
    var yn: Int = 0,
    val isShow: Int = 0
)
