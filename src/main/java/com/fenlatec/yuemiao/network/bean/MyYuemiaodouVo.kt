/*
 * Holds three integer counts: available, expend and income. Each is zero unless set.
 */
package com.fenlatec.yuemiao.network.bean

data class MyYuemiaodouVo(
    var available: Int = 0,
    var expend: Int = 0,
    var income: Int = 0
)
