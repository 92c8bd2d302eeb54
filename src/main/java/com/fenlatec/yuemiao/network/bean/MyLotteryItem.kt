package com.fenlatec.yuemiao.network.bean

/**
 * Status defaults to -1 rather than 0; absent isRegister or isLottery reads as false, meaning not
 * registered or not won.
 */
data class MyLotteryItem(
    val id: String = "", // 序列号ID
    val lotteryId: Long = 0L, // 抽签ID
    val depaName: String = "",// 抽签科室名称
    val userName: String = "",// 用户名称
    val vaccineName: String = "",// 疫苗名称
    val description: String = "",// 描述
    val departmentVaccineLotteryId: Long = 0L, // 科疫苗抽签配置ID
    val startTime: String = "",// 开始时间
    val endTime: String = "",// 结束时间
    val openTime: String = "", // 公开时间
    val vaccineCode: String = "",// 疫苗code
    val isRegister: Boolean = false,// 是否登记,为true表示登记成功
    val isLottery: Boolean = false,// 是否中签,为true表示中签成功
    val status: Int = -1// 抽签状态
)
