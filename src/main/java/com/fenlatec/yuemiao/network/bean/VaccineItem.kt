/*
 * Holds one vaccine offering as a mutable data class in which every field has a default. Child
 * offerings of the same type can nest through items. Two derived properties use Gson to turn JSON
 * text stored in detailContent and detailImages into lists. They parse again on every read,
 * because no result is cached.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.Gson

/**
 * Field defaults apply whenever a value is left out. An example is regionLimitType, which starts
 * at 1 rather than 0.
 */
data class VaccineItem(
    var continuitySubscriptionDay: String = "",
    var departmentCode: String = "",
    var departmentName: String = "",
    var departmentVaccineId: Long = 0,
    var departmentVaccineShareActivityList: List<DepartmentVaccineShareActivity> = emptyList(),
    var describtion: String = "",
    var factoryName: String = "",
    var id: Long = 0,
    var instructionsUrls: List<String> = emptyList(),
    var isArriveVaccine: Int = 0,
    var isNoticedUserAllowed: Int = 0,
    var items: MutableList<VaccineItem> = mutableListOf(),
    var name: String = "",
    var appointmentNotice: String = "",
    var price: Long = 0,
    val onlinePaymentPrice: Long = 0,
    var productId: Int = 0,
    var prompt: String = "",
    var sexRequired: Int = 0,
    var sourceType: Int = 0,
    var specifications: String = "",
    var stopSubscribe: Int = 0,
    var subscribed: Int = 0,
    var total: Int = 0,
    var urls: List<String> = emptyList(),
    var vaccineCode: String = "",
    var isNeedUserCard: Int = 0,
    var dailySubscribeStartTime: String = "",
    var dailySubscribeEndTime: String = "",
    var ageLimitStr: String = "",
    var limitRegionName: String = "",
    var imgUrl: String = "",
    var regionLimitType: Int = 1,
    var idCardRequired: String = "",
    var catalogName: String = "",
    /** the first and last day the vaccine can be given ("yyyy-MM-dd"; empty: no limit) */
    var pickUpBeginTime: String = "",
    var pickUpEndTime: String = "",
    /** the vaccine (not the clinic's stock item) id */
    var vaccineId: Long = 0L,
    var catalogCustomName: String = "",
    var catalogCustomId: Long = 0,
    var factoryHomepage: String = "",
    var isMarkup: Int = 0,
    var pay: Boolean = false,
    var cityName: String = "",
    var simpleCityName: String = "",
    val isMedicalInsurancePayment: Int = 0, // 是否支持医保疫苗
    val appointmentProcess: Int = 1,
    val serviceFee: Long = 0, // 接种费用
    val hasStock: Int = 0, // 是否有票
    val isSubscribeAll: Int = 0,
    var code: String = "0000",
    var msg: String = "",
    val isCommission: Int = 0,
    var detailImages: String = "",
    var detailContent: String = "",
    var catalogId: Long = 0
) {

    /**
     * @return 详情内容
     */
    val detailContentArr: List<VaccineDetailContent>
        get() = if (detailContent.isNotEmpty()) {
            // On each read this builds a new Gson and parses detailContent as a JSON array of
            // VaccineDetailContent. Text that is not a JSON array makes Gson throw rather than
            // give an empty list.
            Gson().fromJson(
                detailContent,
                Array<VaccineDetailContent>::class.java
            ).toList()
        } else {
            // When detailContent is empty, a fresh empty list comes back and Gson is never called.
            mutableListOf()
        }

    /**
     * @return 详情图片 url
     */
    val detailImagesArr: List<String>
        get() = if (detailImages.isNotEmpty()) {
            // The same pattern applies to image URLs. For example, detailImages holding
            // ["a.png","b.png"] gives a list of two strings.
            Gson().fromJson(detailImages, Array<String>::class.java).toList()
        } else {
            // When detailImages is empty, Gson is skipped, just as it is for detailContent.
            mutableListOf()
        }

}
