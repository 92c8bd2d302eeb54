/*
 * Holds one registration record as an immutable value: personal details, a department with its
 * contact data and coordinates, region codes, time windows and several integer status flags, with
 * no logic of its own.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every property has a default, so the class can be built with no arguments: text starts empty and
 * numbers zero, except registerType, which starts at 1. Equality and copy cover all thirty-seven
 * properties.
 */
data class InspectionRegisterDetail(
    val age: Int = 0,
    val ageEnd: Int = 0,
    val ageStart: Int = 0,
    val birthday: String = "",
    val birthdayEndDate: String = "",
    val birthdayStartDate: String = "",
    val channelCode: String = "",
    val createTime: String = "",
    val depaAddress: String = "",
    val depaName: String = "",
    val depaTel: String = "",
    val id: Long = 0L,
    val inspectionRegionId: Int = 0,
    val isSend: Int = 0,
    val isSubscribe: Int = 0,
    val linkmanId: Int = 0,
    val mobile: String = "",
    val modifyTime: String = "",
    val name: String = "",
    val productName: String = "",
    val regionCode: String = "",
    val regionName: String = "",
    val registerRegionCode: String = "",
    val registerRegionName: String = "",
    val registerTimeEnd: String = "",
    val registerTimeStart: String = "",
    val registerType: Int = 1,
    val rid: Long = 0L,
    val sendState: Int = 0,
    val sex: Int = 0,
    val userId: Int = 0,
    val userUFrom: String = "",
    val yn: Int = 0,
    val depaLatitude: Double = 0.0,
    val depaLongitude: Double = 0.0,
    val depaCode: String = "",
    val ridStr: String = ""
)
