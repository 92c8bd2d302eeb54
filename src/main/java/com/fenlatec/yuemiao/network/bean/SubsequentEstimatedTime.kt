package com.fenlatec.yuemiao.network.bean

/**
 * 疫苗对应的预估时间
 */
data class SubsequentEstimatedTime(
    var estimatedDate: String = "", //预估时间
    var vaccineIndex: String = ""
)
