package com.fenlatec.yuemiao.network.bean

/** Marks the messages of one kind ([type]) read. */
data class CommunityClearUnReadRequ(
    val type: Int = 0,
)
