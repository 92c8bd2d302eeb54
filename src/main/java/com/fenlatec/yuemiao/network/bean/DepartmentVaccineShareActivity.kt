package com.fenlatec.yuemiao.network.bean

/**
 * 医院疫苗海报分享活动实体
 *
 * @property createTime 创建时间
 * @property depaCode 医院编码
 * @property depaImgUrl 医院图片资源地址
 * @property depaName 医院名称
 * @property departmentVaccineId 疫苗对应医院id
 * @property departmentVaccineName 疫苗对应医院的疫苗名称
 * @property id 活动id
 * @property modifyTime 修改时间
 * @property shareBaseImgUrl 海报资源主体图片地址
 * @property shareImageUrl 分享图地址
 * @property sharePosterUrl 海报地址
 * @property shareSubtitle 分享副标题
 * @property shareTitle 分享标题
 * @property sort 排序
 * @property status 状态
 * @property yn 是否标志
 * @property yuemiaodouRewardsAmount 约苗豆奖励数量
 */
data class DepartmentVaccineShareActivity(
    var createTime: String = "",
    var depaCode: String = "",
    var depaImgUrl: String = "",
    var depaName: String = "",
    var departmentVaccineId: Int = 0,
    var departmentVaccineName: String = "",
    var id: Int = 0,
    var modifyTime: String = "",
    var shareBaseImgUrl: String = "",
    var shareImageUrl: String = "",
    var sharePosterUrl: String = "",
    var shareSubtitle: String = "",
    var shareTitle: String = "",
    var sort: Int = 0,
    var status: Int = 0,
    var yn: Int = 0,
    var yuemiaodouRewardsAmount: Int = 0
)
