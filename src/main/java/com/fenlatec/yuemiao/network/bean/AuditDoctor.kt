/*
 * Immutable doctor record; every field defaults to an empty string or zero, so it can be built
 * with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class AuditDoctor(
    val createTime: String = "",
    val encyclopaediaEntryId: Int = 0,
    val headerImg: String = "",
    val hospitalName: String = "",
    val id: Int = 0,
    val jobTitle: String = "",
    val modifyTime: String = "",
    val name: String = "",
    val yn: Int = 0,
)
