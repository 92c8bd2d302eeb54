/*
 * Holds one article record whose fields all default to zero or empty strings, plus a derived read
 * total.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentArticleVo(
    val addType: Int = 0,
    val articleId: Int = 0,
    val articleUrl: String = "",
    val baseRead: Long = 0,
    val content: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val id: Long = 0,
    val imgUrl: String = "",
    val introduce: String = "",
    val isFirstShow: Int = 0,
    val isRecommend: Int = 0,
    val modifyTime: String = "",
    val readNum: Long = 0,
    val regionCode: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val typeId: Int = 0,
    val typeName: String = "",
    val yn: Int = 0
) {
    /**
     * Computed on each access, e.g. baseRead 100 plus readNum 25 gives 125; being outside the
     * constructor, equals and copy ignore it.
     */
    val allNumPersonApp: Long
        get() {
            return baseRead + readNum
        }
}
