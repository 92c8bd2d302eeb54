/*
 * Holds one notice as a data class; every field has a default (empty text, zero numbers, id -1),
 * so it can be built with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class Notice (
    val content: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val id: Long = -1,
    val introduce: String = "",
    val isSend: Int = 0,
    val modifyTime: String = "",
    val pop: Int = 0,
    val sendTime: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val yn: Int = 0
)
