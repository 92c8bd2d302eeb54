/*
 * Holds a named, described setting with an id and an off flag.
 */
package com.fenlatec.yuemiao.network.bean

data class Config(
    val name: String = "",
    val desc: String = "",
    val id: Long = 0,
    val off: Boolean = false
)
