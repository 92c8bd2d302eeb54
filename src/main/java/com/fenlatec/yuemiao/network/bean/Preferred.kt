package com.fenlatec.yuemiao.network.bean

/** A clinic's "preferred" mark on list cards. */
data class Preferred(
    val title: String = "",
    val content: String = "",
)
