package com.fenlatec.yuemiao.network.bean

/** createPost's answer: the new post's id and the poster's region. */
data class PostResponData(
    val postId: Long = 0L,
    val region: String = "",
)
