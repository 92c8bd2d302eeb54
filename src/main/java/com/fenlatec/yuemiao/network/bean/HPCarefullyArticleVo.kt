/*
 * Holds one article entry with its ids, title, image and article URLs, creation time, read counts
 * and a video flag that defaults to true.
 */
package com.fenlatec.yuemiao.network.bean

data class HPCarefullyArticleVo(
    val id: Long = 0L,
    val title: String = "",
    val imgUrl: String = "",
    val articleUrl: String = "",
    val createTime: String = "",
    val articleId: Long = 0L,
    val baseRead: Int = 0,
    val readNum: Int = 0,
    val isVideo: Boolean = true //true有视频  false没视频
)
