/*
 * Immutable value of four fields, each defaulting to empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

data class DataX(
    val code: String = "",
    val from: String = "",
    val state: Int = 0,
    val to: String = ""
)
