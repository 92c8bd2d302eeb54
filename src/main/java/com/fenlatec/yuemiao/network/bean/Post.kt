package com.fenlatec.yuemiao.network.bean

/**
 * A community post as sent to createPost and read back by getPostDetail: attachment is the list
 * of uploaded file URLs sent (for a video: cover, video, seconds), attachments what the detail
 * returns.
 */
data class Post(
    val id: Long = 0L,
    val title: String = "",
    val content: String = "",
    val anonymous: Int = 0,
    val topicId: Long? = null,
    val topicName: String? = null,
    val contentType: Int = 0,
    val fileType: Int = 1,
    val attachment: List<String> = emptyList(),
    val attachments: List<String>? = null,
    val images: List<String> = emptyList(),
    val expireTime: Int = 0,
)
