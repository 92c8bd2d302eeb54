package com.fenlatec.yuemiao.network.bean

/** A clinic business tag. */
data class Tag(
    val code: String = "",
    val name: String = "",
)
