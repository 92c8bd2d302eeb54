/*
 * Holds a clinic record whose fields all have defaults, turns it into a map destination, and
 * formats clinic opening schedules into display lines. getFormattingTime walks the raw Days
 * entries and merges those that match on the option's type property and on every equalMerge
 * property into one copy. Each entry's value property is collected into that copy's dateValueList,
 * and the merged list is passed to option.formatting. onTimeListToStr takes a list of Days and
 * returns a list of strings, so it can serve as that formatting function: it reads dateType and
 * dateValueList and renders one line per merged entry.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every constructor property has a default, so the class can be built with no arguments. Some
 * defaults are not zero: isOpen is 1, isPublic and displayPosition are -1, and label is
 * SUBSCRIBESTATUS.LACK. isLove and locationTypeError are declared in the body, so equals,
 * hashCode, copy and toString ignore them.
 */
data class DepartmentVo(
    var address: String = "",
    var adminId: Int = 0,
    var advanceDay: Int = 0,
    var agreementUrls: String = "",
    var applyId: Int = 0,
    var businessLicenseUrl: String = "",
    var certificateEndTime: String = "",
    var certificateStartTime: String = "",
    var certificateUrl: String = "",
    var cityName: String = "",
    var ckCommissionType: Int = 0,
    var ckPaymentLedgerType: Int = 0,
    var code: String = "",
    var createTime: String = "",
    var depaCodes: List<String> = emptyList(),
    var depaVaccId: Long = 0,
    var descrition: String = "",
    var distance: Double = 0.0,
    var dogExcelType: Int = 0,
    var fromCode: String = "",
    var fromType: Int = 0,
    var hisType: Int = 0,
    var imgUrl: String = "",
    var indexRemindDay: Int = 0,
    var installStep: Int = 0,
    var isHasChildren: Int = 0,
    var isHiddenPrice: Int = 0,
    var isNeedPay: Int = 0,
    var isNoticedUserAllowed: Int = 0,
    var isOpen: Int = 1,
    var isPay: Int = 0,
    var isPublic: Int = -1,
    var isSeckill: Int = 0,
    var isShowJiujia: Int = 0,
    var isShowRegister: Int = 0,
    var isShowSijia: Int = 0,
    var isStock: Int = 0,
    var isSubscribeNeedNotice: Int = 0,
    var isSubscribeNeedNoticeJiujia: Int = 0,
    var isSubscribeNeedNoticeLiugan: Int = 0,
    var isSupplier: Int = 0,
    var lastLoginTime: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var maxSubscribed: Int = 0,
    var modifyTime: String = "",
    var name: String = "",
    var orderSort: Int = 0,
    var payWay: String = "",
    var paymentChanel: Int = 0,
    var price: Long = 0,
    var regionCode: String = "",
    var replenishTimeRule: String = "",
    var serviceFee: Int = 0,
    var settlementInterval: Int = 0,
    var sourceType: Int = 0,
    var stopSubscribe: Int = 0,
    var subscribeDays: Int = 0,
    var supplierCode: String = "",
    var tel: String = "",
    var total: Int = 0,
    var type: Int = 0,
    var typeId: Int = 0,
    var typeList: List<String> = ArrayList(),
    var vaccineCode: String = "",
    var vaccineCommissionType: Int = 0,
    var vaccineName: String = "",
    var vaccinePaymentLedgerType: Int = 0,
    var vaccines: List<VaccineVo> = ArrayList(),
    var withdrawLimit: Int = 0,
    var worktimeDesc: String = "",
    var yn: Int = 0,
    val appLinkUrl: String = "", // 接种院卡片跳转链接，app使用
    val displayPosition: Int = -1, // 展示位置，0：最上面；-1：不置顶（默认）
    val id: Int = 0,
    val linkUrl: String = "", // 接种院卡片跳转链接，小程序使用
    val imgUrls: String = "", // 主页-接种院 点进去小程序详情，轮播图 逗号分隔
    val publicityVideo: String = "", // 主页-接种院 点进去小程序封面视频，小程序使用
    val publicityPhoto: String = "",
    val hasCoupon: Int = 0,
    val isMedicalInsurancePayment: Int = 0, //是否支持医保支付
    val label: Int = SUBSCRIBESTATUS.LACK.value,
    val appointmentProcess: Int = 1,
    val platformLabel: List<String> = emptyList(),
    val herpesZosterLabel: List<String> = emptyList(),
    val couponLabel: List<String> = emptyList(),
    val productLabels: List<ProductLabel> = emptyList(),
    val intro: String = "",
    var preferred: Preferred = Preferred(),
    var scienceOutreachId:Long=-1,
    val xdmEbDate : List<Days>  = emptyList()
) : JumpTarget() {
    /** Collect state of the clinic for the user, "Y"/"N" (null until known); set by the clinic home page. */
    var isLove: String? = null
    /** Set by the server when the clinic's coordinates can't be trusted for map navigation. */
    var locationTypeError: Boolean = false

    /** The clinic as a map destination; onlyAddress labels it with the address alone, else with the name. */
    fun toMapAddress(onlyAddress: Boolean = false) =
        MapAddress(if (onlyAddress) address else "$name $address".trim(), address, latitude, longitude)
}

/** A map destination: its label, address and coordinates (TXMapAddressNavigationActivity). */
data class MapAddress(val title: String, val address: String, val latitude: Double, val longitude: Double) : java.io.Serializable

/**
 * Indexed by weekday number minus one, so 1 gives the first name and 7 the last.
 */
val DAYS = listOf("一","二","三","四","五","六","七")

val onTimeListToStr = { list: List<Days> ->
    list.map {
        // Each entry renders separately, so the time and label strings are reset for every
        // element.
        var time = ""
        // 上午
        if (it.amStart != null) {
            // The morning part ends with a space so that an afternoon part appended after it stays
            // separated. Without a morning part, the parentheses hold only the afternoon.
            time = "上午" + it.amStart + "-" + it.amEnd + " "
        }
        // 下午
        if (it.pmStart != null) {
            time += "下午" + it.pmStart + "-" + it.pmEnd
        }
        var s = ""
        // A dateType other than 1, 2 or 3 leaves s empty, so that entry still produces an empty
        // string in the result.
        when (it.dateType) {
            // 设置星期：每周一 (上午8-12 下午14-17)
            1 -> {
                // A null dateValueList adds nothing. substringBeforeLast then returns the empty
                // string unchanged, giving "每周 (…)".
                it.dateValueList?.forEach { u ->
                    if (u is Int) {
                        // Int values outside 1 to 7 throw IndexOutOfBoundsException. Non-Int
                        // values are printed as they are.
                        s += DAYS[u - 1] + "、"
                    } else {
                        s += "$u、"
                    }
                }
                // Every value is followed by "、", so cutting at the last "、" drops only the
                // trailing separator. For example, [1, 3] becomes "一、三、", then "一、三", then "每周一、三
                // (上午8-12 下午14-17)".
                s = "每周" + s.substringBeforeLast('、') + " ($time)"
            }
            // 设置每月某天：每月18日 (上午8-12 下午14-17)
            2 -> {
                it.dateValueList?.forEach { date ->
                    s += "$date、"
                }
                // Same joining as the weekly case, but the values are printed raw with "日"
                // appended after the whole list. For example, [5, 18] becomes "每月5、18日 (…)".
                s = "每月" + s.substringBeforeLast('、') + "日 ($time)"
            }
            // 设置每月逢几某天：每月逢1日 (上午8-12 下午14-17)
            3 -> {
                it.dateValueList?.forEach { date ->
                    s += "$date、"
                }
                // Same as the monthly case, with the prefix "每月逢".
                s = "每月逢" + s.substringBeforeLast('、') + "日 ($time)"
            }
        }
        s
    }
}

// 按属性名取值，未知属性返回 null
fun Days.getProperty(propertyName: String): Any? = when (propertyName) {
    "amStart" -> amStart
    "pmStart" -> pmStart
    "dateValue" -> dateValue
    "amEnd" -> amEnd
    "pmEnd" -> pmEnd
    "dateType" -> dateType
    else -> null
}

// 按属性名取值，未知属性返回 null
fun Days.getPropertyValue(propertyName: String): Any? = when (propertyName) {
    "amStart" -> amStart
    "pmStart" -> pmStart
    "dateValue" -> dateValue
    "amEnd" -> amEnd
    "pmEnd" -> pmEnd
    "dateType" -> dateType
    else -> null
}

/**
 * all() over an empty propsName returns true, so an empty equalMerge groups entries by the type
 * property alone. Comparison uses ==, so null matches null.
 */
fun equalTime(tarObj: Days, obj: Days, propsName: List<String>): Boolean = propsName.all {
    tarObj.getPropertyValue(it) == obj.getPropertyValue(it)
}

fun getFormattingTime(option: FormattingTime<Days>): List<String> {
    // Holds one copy per group; originalData entries themselves are never changed.
    val tmpTime = mutableListOf<Days>()
    // 遍历源时间数据，并将其分类放置在格式化(type)时间dateValueList数据中
    option.originalData.forEach { dayTime ->
        val index = tmpTime.indexOfFirst {
            // Finds the first group with the same type value and equal merge properties. For
            // example, with type "dateType", value "dateValue" and equalMerge over the four hour
            // fields, entries (1, Mon, 8-12) and (1, Wed, 8-12) share a group.
            it.getPropertyValue(option.type) == dayTime.getPropertyValue(option.type) && equalTime(
                it,
                dayTime,
                option.equalMerge
            )
        }
        if (index == -1) {
            // A new group copies the first matching entry and starts its dateValueList with that
            // entry's value. A null value throws at the !!.
            tmpTime.add(
                dayTime.copy(
                    dateValueList = mutableListOf(dayTime.getPropertyValue(option.value)!!)
                )
            )
        } else {
            // Groups are always created with a mutable list, so this appends the value in input
            // order, and duplicates are kept.
            tmpTime[index].dateValueList?.add(dayTime.getPropertyValue(option.value)!!)
        }
    }
    // 使用formatting格式化数据
    val res = option.formatting?.invoke(tmpTime)
    // With no formatting function set, the result is an empty list rather than null.
    return res ?: emptyList()
}
