package com.fenlatec.yuemiao.network.bean

/** A label on a local-service card. */
data class Tags(
    val name: String = "",
    val type: Int = 0,
)
