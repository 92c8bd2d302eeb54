/*
 * Holds one record's values as mutable properties, with no logic of its own.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every property has a default, so Special() builds with no arguments, and the generated equals,
 * hashCode and copy cover all twenty properties.
 */
data class Special(
    var allNumPerson: Int = 0,
    var baseRead: Int = 0,
    var content: String = "",
    var createTime: String = "",
    var digest: String = "",
    var id: Long = 0L,
    var imgUrl: String = "",
    var isRecommendChooseIndex: Int = 0,
    var linkUrl: String = "",
    var modifyTime: String = "",
    var orderSort: Int = 0,
    var personNum: Int = 0,
    var readNum: Int = 0,
    var recommendIndexImg: String = "",
    var regionCode: String = "",
    var shareImgUrl: String = "",
    var status: Int = 0,
    var title: String = "",
    var yn: Int = 0,
    var allNumPersonApp: Long = 0

)
