package com.fenlatec.yuemiao.network.bean

/**
 * 个人中心数据
 */
data class PersonalCenterData(
    val adVoList: List<AdVo> = emptyList(),
    val personalCenterRecommendationList: List<AdVo> = emptyList(),
    val personalCenterServiceList: MutableList<AdVo> = ArrayList(),
    val memberPromotionAdList: List<AdVo> = emptyList(),

    /*
    * 人群
    * */
    val personalCenterGoodsVo: PersonalCenterGoodsVo = PersonalCenterGoodsVo()
)
