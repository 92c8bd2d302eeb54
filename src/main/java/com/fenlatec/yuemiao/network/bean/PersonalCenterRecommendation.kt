package com.fenlatec.yuemiao.network.bean

/**
 * 个人中心推荐项
 */
data class PersonalCenterRecommendation(
    var createTime: String = "",
    var id: Int = 0,
    var imageUrl: String = "",
    var isOpen: Int = 0,
    var modifyTime: String = "",
    var sort: Int = 0,
    var subTitle: String = "",
    var targetUrl: String = "",
    var title: String = "",
    var yn: Int = 0,
    var platform: Int,
    var featureType: Int,
    var appNativeEnums: String,
)
