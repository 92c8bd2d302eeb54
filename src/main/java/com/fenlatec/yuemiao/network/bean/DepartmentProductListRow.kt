/*
 * Holds one row of a department product listing as a data value. Every field has a default, so a
 * row can be built from any subset of fields, and only createTime, code and msg can be reassigned
 * afterwards. Two getters, pointColor and titleColor, are recomputed on each read from
 * templateColour. Because they are declared in the class body rather than the constructor, they
 * take no part in equals, hashCode, copy or toString.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Most defaults are zero, empty strings or empty lists, but activityPrice starts at -1 and code at
 * "0000". listUrl, templateDraw, customImg and label are the only nullable fields, and each
 * defaults to null.
 */
data class DepartmentProductListRow(
    val activityPrice: Int = -1,
    val activityTimeEnd: String = "",
    val activityTimeStart: String = "",
    val address: String = "",
    val advanceDay: Int = 0,
    val ageEnd: Int = 0,
    val ageStart: Int = 0,
    val beforeKnow: String = "",
    val catalogId: Long = 0,
    val catalogIdValues: List<Long> = emptyList(),
    val catalogName: String = "",
    val catalogs: List<Catalog> = emptyList(),
    val commissionType: Int = 0,
    var createTime: String = "",
    val defaultWorkdayId: Long = 0,
    val depaCode: String = "", //联链编码
    val depaImgUrl: String = "",
    val depaName: String = "", // 联链名
    val depaRegionCode: String = "", //联链省代码
    val depaRegionRegionName: String = "",
    val departementState: Int = 0,
    val distance: Double = 0.0,
    val endTimeMills: Int = 0,
    val id: Long = 0,
    val introduction: String = "",
    val isActivity: Int = 0,
    val isNeedUserCard: Int = 0,
    val isOnline: Int = 0,
    val isRecommend: Int = 0,
    val isRecommendIsp: Int = 0,
    val isTop: Int = 0,
    val latitude: Double = 0.0,
    val limitAreaCode: String = "",
    val limitCityCode: String = "",
    val limitProvinceCode: String = "",
    val listUrl: String? = null,
    val location: List<Double> = emptyList(),
    val longitude: Double = 0.0,
    val maxSub: Int = 0,
    val modifyTime: String = "",
    val name: String = "",
    val onlinePaymentPrice: Int = 0,
    val orderSort: Int = 0,
    val paymentLedgerType: Int = 0,
    val people: String = "",
    val price: Int = 0,
    val projectName: String = "",
    val projectValues: List<ProjectValue> = emptyList(),
    val publicityUrl: String = "",
    val regionCode: String = "",
    val regionName: String = "",
    val sex: Int = 0,
    val startTimeDiffMills: Int = 0,
    val startTimeMills: Int = 0,
    val status: Int = 0,
    val subEndTime: String = "",
    val subStartTime: String = "",
    val subscribeDays: Int = 0,
    val subscribeIntervals: Int = 0,
    val subscribed: Int = 0,
    val subscribedPrompt: String = "",
    val systemTimeMills: Long = 0,
    val total: Int = 0,
    val workdayType: Int = 0,
    val workdayValues: List<Int> = emptyList(),
    val workdays: List<DepartmentProductListWorkday> = emptyList(),
    val yn: Int = 0,
    val medicalDetail: String = "", //就诊须知
    val publicityPicture: String = "",
    val appointmentNotice: String = "",//预约限制用户展示使用
    val subDateStartStr: String = "",//预约开始日期
    val subDateEndStr: String = "",//预约结束日期
    val subDateEnd: String = "",//放号结束时间
    val description: String = "",  //商品描述 (右上方文案)
    val hasCoupon: Int = 0,//是否有优惠券
    val canSubscribe: Boolean = false, //是否能预约
    val canRegister : Boolean = false, //是否能登记
    val btnDisplay : Int = 0,//按钮类型
    val registerNum:Int = 0,
    val platformLabel : List<String> = emptyList(),
    val couponLabel : List<String> = emptyList(),
    val extLabel : List<String> = emptyList(),
    val isCommission: Int = 0,

    val catalogIcon: String = "",
    val templateDraw: String? = null,
    val templateColour: Int = 0,
    val recommendType: Int = 0,
    val sellPointTitle:String="", //推荐标签
    val sellPoint1:String="",
    val sellPoint2:String="",
    val sellPoint3:String="",
    val sellPoint4:String="",

    val customImg: String?=null,

    val hasWeekend: Boolean = false,//是否有周间和周末的预约
    val enableRegister: Boolean = false,//是否允许登记
    var code: String = "0000",
    var msg: String = "",

    val label : LabelResp? = null,
) {
    // ARGB colour for the template's points, 0 for unknown templates
    val pointColor: Long
        get() =
            when (templateColour) {
                // Each constant is written as 0xAARRGGBB with alpha FF, so it is fully opaque;
                // templateColour 1, for example, yields alpha FF, red CC, green EC, blue FF. These
                // literals exceed the Int range and so are Long, and the declared Long type makes
                // the else branch's 0 a Long too.
                1 -> 0xFFCCECFF
                2 -> 0xFFFFCCDE
                3 -> 0xFFFFE0CC
                4 -> 0xFFDACCFF
                // The default templateColour of 0, or any value outside 1 to 5, reaches the else
                // branch, whose 0 has alpha 00 and so is fully transparent when read as ARGB.
                5 -> 0xFFCCF5FF
                else -> 0
            }


    // ARGB colour for the template's title, 0 for unknown templates
    val titleColor: Long
        get() =
            when (templateColour) {
                // This uses the same 1 to 5 mapping as pointColor, but with lower RGB channel
                // values. The branches mix Long literals with an Int 0, so the trailing toLong()
                // makes the whole result a Long.
                1 -> 0xFF1D558F //#1D558F
                2 -> 0xFF8F1D45 //#8F1D45
                3 -> 0xFF8F4A1D//#8F4A1D
                4 -> 0xFF3B1D8F//#3B1D8F
                5 -> 0xFF1D788F//#1D788F
                else -> 0
            }.toLong()

}
