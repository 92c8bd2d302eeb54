/*
 * Personal-center service entry; platform, featureType and appNativeEnums lack defaults, so each
 * constructor call must pass them.
 */
package com.fenlatec.yuemiao.network.bean

data class PersonalCenterService(
    var createTime: String = "",
    var id: Int = 0,
    var imageUrl: String = "",
    var isOpen: Int = 0,
    var modifyTime: String = "",
    var name: String = "",
    var sort: Int = 0,
    var targetUrl: String = "",
    var yn: Int = 0,

    var platform: Int,
    var featureType: Int,
    var appNativeEnums: String
)
