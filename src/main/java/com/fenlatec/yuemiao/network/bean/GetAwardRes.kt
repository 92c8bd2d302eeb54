/*
 * Carries a task's award answer: beans, browse seconds, jump type and catalog names; every field
 * has a default, with taskEntrance at -1.
 */
package com.fenlatec.yuemiao.network.bean

data class GetAwardRes(
    // 任务Id
    val taskId: Long = 0L,
    // 豆子数量
    val beansCount: Int = 0,
    // 浏览时长
    val browseTimeSec: Int = 0,
    // 任务来源
    val taskEntrance: Int = -1,
    // 完成跳转类型
    val jumpPageType: Int = 0,

    val joinId: Int = 0,
    val catalogCustomName: String = "",
    val deadline: Long = 0L,    // 有效期
    val catalogName: String = "",
)
