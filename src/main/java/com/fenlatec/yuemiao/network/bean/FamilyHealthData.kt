package com.fenlatec.yuemiao.network.bean

// 家庭成员的健康数据
data class FamilyHealthData(
    val name: String = "", // 名字
    val sex: String = "0", // 性别
    val age: Int = 0, // 年龄
    val evaluateDate: String = "", // 时间
    val relation: String = "1", // 关系
    val riskLevel: Int = 0, // 风险等级
    val qrCode: String = "", // 二维码
    val list: List<HealthDataItem> = emptyList() // 数据列表
)
