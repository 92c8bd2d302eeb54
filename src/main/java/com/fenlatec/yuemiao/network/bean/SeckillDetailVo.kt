/*
 * Holds the detail of one seckill vaccine item, mapped from JSON keys by the @Json names, with a
 * default for every field. The two fields detailImages and detailContent hold JSON array text, not
 * parsed lists. The two getters parse that text with Gson each time they are called and return an
 * empty list when the text is empty.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.Gson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SeckillDetailVo constructor(
    @Json(name = "ageEnd") val ageEnd: Int = 0,
    @Json(name = "ageStart") val ageStart: Int = 0,
    @Json(name = "birthdayEnd") val birthdayEnd: String = "",
    @Json(name = "birthdayStart") val birthdayStart: String = "",
    @Json(name = "depaCode") val depaCode: String = "",
    @Json(name = "departmentName") val departmentName: String = "",
    @Json(name = "factoryName") val factoryName: String = "",
    @Json(name = "id") val id: Long = 0,
    @Json(name = "instructionsUrls") val instructionsUrls: List<String> = listOf(),
    @Json(name = "isSubscribeAll") val isSubscribeAll: Int = 0,
    @Json(name = "packingImgUrls") val packingImgUrls: List<String> = listOf(),
    @Json(name = "regionRequired") val regionRequired: String = "",
    @Json(name = "regionRequiredName") val regionRequiredName: String = "",
    @Json(name = "seckillDescribtion") val seckillDescribtion: String = "",
    @Json(name = "sexRequired") val sexRequired: Int = 0,
    @Json(name = "specifications") val specifications: String = "",
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "stock") val stock: Int = 0,
    @Json(name = "vaccineCode") val vaccineCode: String = "",
    @Json(name = "vaccineDescribtion") val vaccineDescribtion: String = "",
    @Json(name = "vaccineIndex") val vaccineIndex: Int = -1,
    @Json(name = "vaccineName") val vaccineName: String = "",
    val imgUrl: String = "",
    var ageLimitStr: String = "",
    var limitRegionName: String = "",
    var regionLimitType: Int = 1,
    var idCardRequired: String = "",
    var catalogName: String = "",
    var catalogCustomName: String = "",
    var isMarkupDepa: Int = 0,
    var cityName: String = "",
    val isMedicalInsurancePayment: Int = 0,
    //组装好的图片String[]
    val detailImages: String = "",
    //组装好的VaccineDetailContent[] JSON
    val detailContent: String = ""
) {

    // Creates a new Gson on every call and decodes detailContent as a JSON array of
    // VaccineDetailContent, so text with two objects gives a two-element list. Malformed text
    // makes Gson throw, and nothing here catches it.
    fun getDetailContentArr(): List<VaccineDetailContent> {
        return if (detailContent.isNotEmpty()) {
            val adapter = Gson().fromJson(
                detailContent,
                Array<VaccineDetailContent>::class.java
            )
            adapter.toList()
        } else {
            // An empty string skips parsing and returns a new empty list.
            arrayListOf()
        }
    }

    fun getDetailImagesArr(): List<String> {
        return if (detailImages.isNotEmpty()) {
            // Decodes detailImages the same way as a string array, so ["a.png","b.png"] gives two
            // image URLs.
            val adapter = Gson().fromJson(detailImages, Array<String>::class.java)
            adapter.toList()
        } else {
            arrayListOf()
        }
    }
}
