package com.fenlatec.yuemiao.network.bean

/**
 * Only the three link fields may be null. No field has a default, so every value must be supplied.
 */
data class HeathServiceVo(
    // 服务id
    val id: Int,
    // 服务类型
    val serviceType: Int,
    // 服务名称
    val name: String,
    // 服务图片
    val imgUrl: String,
    // 直接跳转：跳到指定页面/第三方地址
    val linkUrl: String?,
    // 跳转到app指定页面
    val appLinkUrl: String?,
    // 展示位置
    val displayPosition: Int,
    // 跳转类型
    val forwardType: Int,
    // 小程序路径
    val miniappLinkUrl: String?,
    // 小程序 原始id
    val miniappOriginId: String,
    // 是否是分组产品，0非分组，1分组
    val isGroup: Int,
    // 分组产品群组ID
    val groupIds: String,
    // 文件类型
    val fileType: Int,
    // 回放路径
    val videoUrl: String
)
