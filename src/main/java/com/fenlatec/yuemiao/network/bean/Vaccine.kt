/*
 * Holds one vaccine record as a mutable data class, where every field is a string or an int that
 * defaults to an empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Equals,
 * hashCode and copy cover all fields, so changing any var also changes equality.
 */
data class Vaccine(
    var ageEnd: Int = 0,
    var ageStart: Int = 0,
    var applySort: Int = 0,
    var benefit: String = "",
    var code: String = "",
    var contraindication: String = "",
    var createTime: String = "",
    var describtion: String = "",
    var fullName: String = "",
    var fullNamePy: String = "",
    var intro: String = "",
    var isApplyVaccine: Int = 0,
    var isDepaAdd: Int = 0,
    var isVirtualVaccine: Int = 0,
    var modifyTime: String = "",
    var name: String = "",
    var namePy: String = "",
    var notice: String = "",
    var packingImgUrl: String = "",
    var part: String = "",
    var programDesc: String = "",
    var registerImgUrl: String = "",
    var shortName: String = "",
    var shortNamePy: String = "",
    var type: Int = 0,
    var untowardEffect: String = "",
    var yn: Int = 0
)
