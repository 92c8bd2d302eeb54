/*
 * Holds one registration record as a Kotlin data class whose every property has a default (zero,
 * false or an empty string), so an instance can be built with no arguments and filled in field by
 * field. Equality, hashing, copy and toString all cover every constructor property.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every property is a var, so changing one after storing the instance in a hash-based set or map
 * changes its hash code.
 */
@StabilityInferred(parameters = 0)
data class NewRegisterDetail(

    /**
     * 年龄
     */
    var age: Int = 0,
    var areaRanking: Int = 0,
    var cityRanking: Int = 0,

    /**
     * 创建时间
     */
    var createTime: String = "",

    /**
     * 自定义注射疫苗到货通知
     */
    var customVaccineNotice: Boolean = false,

    /**
     * 就种地点
     */
    var depaCode: String = "",
    var depaVaccineId: Int = 0,
    var id: Int = 0,

    /**
     * 是否失效
     */
    var ineffective: Int = 0,
    var isArriveVaccineNotice: Boolean = false,
    var isKickOut: Int = 0,
    var isNotice: Int = 0,

    /**
     *  是否老版本的抢苗
     */
    var isOldRegister: Int = 0,

    /**
     * 是否复制抢瞄报名
     */
    var isRenew: Int = 0,
    var isSubscribe: Int = 0,

    /**
     * 被踢出抢苗群原因
     */
    var kickOutReason: String = "",
    var lackVaccineNotice: Boolean  = false,
    var linkmanId: Int = 0,
    var modifyTime: String = "",
    var name: String = "",
    var productId: Int = 0,
    var regionCode: String = "",
    var registerTime: String = "",
    var renewRegisterTime: String = "",

    /**
     * 性别
     */
    var sex: Int = 0,
    var userId: Int = 0,

    /**
     * 疫苗编号
     */
    var vaccineCode: String = "",
    var yn: Int = 0
)
