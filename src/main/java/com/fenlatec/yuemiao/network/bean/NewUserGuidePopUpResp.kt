/*
 * Describes the new-user guide pop-up: its activity, close flag, page route, per-page guide
 * configs and bonus, with every field defaulted so an instance can be built with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * isClose defaults to 1 while the other integers default to 0, and guidePositionList holds untyped
 * elements that callers must cast.
 */
data class NewUserGuidePopUpResp(
    val activityId: Long = 0,//活动Id
    val isClose: Int = 1,//是否关闭
    val url: String = "",//h5路由
    val indexInfo: PositionConfigInfo = PositionConfigInfo(),//首页推荐引导弹窗数据
    val vaccineProductInfo: PositionConfigInfo = PositionConfigInfo(),//疫苗首页引导弹框数据
    val articleInfo: PositionConfigInfo = PositionConfigInfo(),
    val deptInfo: PositionConfigInfo = PositionConfigInfo(),//店铺首页引导弹框数据
    val ugcIndexInfo: PositionConfigInfo = PositionConfigInfo(),//广场首页
    val bonusType: Int = 0,//福利类型
    val beansNum: Int = 0,//悦豆数
    val guidePositionList: List<Any> = emptyList()
)
