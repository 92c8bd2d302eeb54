package com.fenlatec.yuemiao.network.bean

/**
 * 私立门诊 顶部tab数据
 */
data class PrivateOutPatientData constructor(
    // 跳转链接
    val appLinkUrl: String = "",
    // 展示位置
    val displayPosition: Int = -1,
    // 私立门诊Tab的ID
    val id: Int = 0,
    // 图片地址
    val imgUrl: String = "",
    val linkUrl: String = "",
    // 名称
    val name: String = "",

    // 私立门诊tab专属字段，可修改
    var fristPage: Boolean = true

) : JumpTarget()
