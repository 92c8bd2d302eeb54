package com.fenlatec.yuemiao.network.bean

/** A topic shown on a clinic page, with its counts and first posts. */
data class TopicInfo(
    val topicId: Long = 0L,
    val topicName: String = "",
    val postNum: Long = 0L,
    val viewNum: Long = 0L,
    val postInfoList: List<PostInfo> = emptyList(),
) {
    data class PostInfo(
        val id: Long = 0L,
        val title: String = "",
    )
}
