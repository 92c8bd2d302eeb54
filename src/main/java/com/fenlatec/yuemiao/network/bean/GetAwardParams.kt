package com.fenlatec.yuemiao.network.bean

/**
 * Every field except activeTaskType is nullable and defaults to null, so callers fill only the ids
 * a task uses.
 */
data class GetAwardParams(
    val activeTaskType: String = "",
    val operate: String? = null,
    val wantVaccineRecordId: Long? = null,
    /** the award kind asked (the vaccine detail's retention pop: "6") */
    val type: String? = null,
    /** the item the award is for (the clinic vaccine id) */
    val uniqueId: Long? = null,

    val departmentVaccineId: Long? = null,
    val departmentCode: String? = null,

    val productId: Int? = null,

    val vaccineCode: String? = null,

    // 页面类型
    val pageType: Int? = null,

    val joinId: Long? = null,
    // 用户id
    val userId: Long? = null,

    val taskId: Long? = null,

    // 目录 Id
    val catalogId: Long? = null,
    // 目录人自定义id
    val catalogCustomId:Long? = null,
    // 1: the answer also counts the beans the task gives
    val isNeedStatisticswBeans: Int? = null,
    // browse-task type (3: topic page) and the topic browsed
    val taskType: Int? = null,
    val topicId: Long? = null
)
