/*
 * Carries a collection request; every field has a default, so an empty instance can be built.
 */
package com.fenlatec.yuemiao.network.bean

data class CollectionRequest(
    var category: Int = 0,
    var createTime: String = "",
    var id: Int = 0,
    var item: String = "",
    var updateTime: String = "",
    var userCategory: Int = 0,
    var userId: Int = 0,
    var yn: Int = 0
)
