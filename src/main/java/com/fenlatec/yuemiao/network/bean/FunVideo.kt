/*
 * Holds one video record as a mutable value object whose fields all default to zero or an empty
 * string, so an instance can be built with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor; generated
 * equals and hashCode cover every property, so changing a var after storing the object in a hash
 * set or as a map key changes its hash.
 */
public data class FunVideo (
    var allNumPerson: Int = 0,
    var baseNum: Int = 0,
    var baseNumApp: Int = 0,
    var chooseIndexImgUrl: String = "",
    var content: String = "",
    var createTime: String = "",
    var digest: String = "",
    var id: Long = 0,
    var imgUrl: String = "",
    var isRecommendChooseIndex: Int = 0,
    var isRecommendYmIndex: Int = 0,
    var keywords: String = "",
    var linkUrl: String = "",
    var modifyTime: String = "",
    var moduleId: Int = 0,
    var moduleType: Int = 0,
    var orderSort: Int = 0,
    var personNum: Int = 0,
    var personNumApp: Int = 0,
    var readNum: Int = 0,
    var readNumApp: Int = 0,
    var regionCode: String = "",
    var shareImgUrl: String = "",
    var status: Int = 0,
    var tagId: Int = 0,
    var tagName: String = "",
    var title: String = "",
    var yn: Int = 0,
    var allNumPersonApp: Long = 0L
)
