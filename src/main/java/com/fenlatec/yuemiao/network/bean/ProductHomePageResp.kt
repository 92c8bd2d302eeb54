package com.fenlatec.yuemiao.network.bean

/**
 * activityPrice defaults to -1 while price defaults to 0, so an absent activity price stays
 * distinct from a zero one. label may be null.
 */
data class ProductHomePageResp constructor(
    val id: String = "",//ID
    val checkupProductId: Long = 0,//体检产品ID
    val medicalProductId: Long = 0,//医药产品ID
    val checkupMedicalProductType: Int = 0,//体检医药产品类型
    val name: String = "",//名称
    val price: Int = 0,//价格
    val activityPrice: Int = -1,//活动价格
    val depaImgUrl: String = "",//机构Logo
    val depaName: String = "",//机构名称
    val depaCode: String = "",
    val distance: Long = 0,//距离
    val introduction: String = "",//介绍
    val ageStart: Int = 0,//适合最小年龄
    val ageEnd: Int = 0,//适合最大年龄
    val regionName: String = "",//所属地区
    val label: LabelResp? = null, // 标签
)
