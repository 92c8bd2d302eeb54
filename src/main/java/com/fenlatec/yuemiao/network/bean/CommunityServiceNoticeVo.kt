/*
 * Holds a batch of community service notices with a lastMessageId. Every property has a default,
 * so an instance built with no arguments holds zeros, empty strings, false and an empty list.
 */
package com.fenlatec.yuemiao.network.bean

data class CommunityServiceNoticeVo(
    val lastMessageId: Long = 0,
    val messageList: List<Message> = emptyList(),
) {
    data class Message(
        val brief: Int = 0,
        val content: String = "",
        val createTime: Long = 0,
        val id: Long = 0,
        val jumpId: String = "",
        val jumpType: Int = 0,
        val postDeleted: Boolean = false,
        val reason: String = "",
        val title: String = "",
        val editable: Boolean = false,
        val targetType: Int = 0,
    )
}
