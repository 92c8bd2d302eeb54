/*
 * Holds a list of search result items together with limit and offset values; every property
 * defaults to an empty list, empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

data class UgcSearch(
    val dataList: List<Item> = emptyList(),
    val limit: Int = 0,
    val offset: Int = 0
) {
    /**
     * Each result carries both post fields and topic fields; type, anonymous, postAnonymous and
     * postUserType are Int codes that default to zero.
     */
    data class Item(
        val id: Long = 0L,
        val postContent: String = "",
        val postCreateTime: Long = 0L,
        val postName: String = "",
        val postRegion: String = "",
        val postUserHeadImg: String = "",
        val postUserNickname: String = "",
        val topicIntro: String = "",
        val topicName: String = "",
        val type: Int = 0,
        val anonymous: Int = 0,
        val postUserType: Int = 0,
        val postAnonymous: Int = 0,
        val postUk: String = "",
        val postUserId: Long = 0,
    )
}
