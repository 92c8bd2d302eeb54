package com.fenlatec.yuemiao.network.bean

/** Unread counts of the message centre, by kind. */
data class PostUreadNumData(
    val total: Int = 0,
    val likeNum: Int = 0,
    val commentNum: Int = 0,
    val followNum: Int = 0,
    val systemNum: Int = 0,
)
