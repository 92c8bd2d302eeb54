/*
 * Holds service messages plus lastMessageId; each Message carries title, content, reason, time and
 * a jumpType/jumpId pair, all defaulting to zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

data class CommunityListServiceMessage(
    val lastMessageId: Int = 0,
    val messageList: List<Message> = emptyList()
) {
    data class Message(
        val brief: Int = 0,
        val content: String = "",
        val createTime: Int = 0,
        val id: Int = 0,
        val jumpId: String = "",
        val jumpType: Int = 0,
        val reason: String = "",
        val title: String = ""
    )
}
