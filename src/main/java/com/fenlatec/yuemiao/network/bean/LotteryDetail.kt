/*
 * Holds one lottery entry's fields as a data class with a default for each, and turns two string
 * fields that carry JSON arrays into lists on demand. The list properties are declared in the
 * class body, so they stay out of the generated equals, hashCode, copy and toString.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.Gson

data class LotteryDetail(
    var id: Long = 0,
    val depaName: String = "",
    val vaccineName: String = "",
    val description: String = "",
    val departmentVaccineId: Long = 0,
    val startTime: String = "",
    val endTime: String = "",
    val openTime: String = "",
    val vaccineCode: String = "",
    val isRegister: Boolean = false,
    val isLottery: Boolean = false,
    val imgUrl: String = "",
    val depaCode: String = "",
    val address: String = "",
    val sSubscribeAll: Byte = 0,
    val vaccineIndex: String = "",
    val vaccineDescription: String = "",
    val packingImgUrls: List<String> = arrayListOf(),
    val instructionsUrls: List<String> = arrayListOf(),

    val birthdayStart: String = "",
    val birthdayEnd: String = "",
    val sexRequired: Int = 0,
    val regionLimitType: Int = -1,
    val regionRequired: String = "",
    val limitRegionName: String = "",
    val regionRequiredFullName: String = "",
    val registerNum: Long = 0,
    val lotteryNum: Long = 0,
    val subscribeDates: String = "",
    val price: Long = 0,
    val buttonType: Int = -1,
    val buttonTitle: String = "",
    val subscribeEndTime: String = "",
    val register: Boolean = false,
    val linkmanId: Long = 0,
    val isSubscribeAll: Int = 0,
    val idCardRequired: String = "",

    var detailImages: String = "",
    var detailContent: String = "",
) {
    /**
     * Has no backing field, so each read runs a fresh Gson parse of detailContent, and an empty
     * string gives an empty list without parsing.
     */
    val detailContentArr: List<VaccineDetailContent>
        get() = if (detailContent.isNotEmpty()) {
            Gson().fromJson(detailContent, Array<VaccineDetailContent>::class.java).toList()
        } else {
            arrayListOf()
        }

    val detailImagesArr: List<String>
        get() = if (detailImages.isNotEmpty()) {
            // Parses into an array first and then copies it to a List, so ["a","b"] becomes a
            // two-item list.
            Gson().fromJson(detailImages, Array<String>::class.java).toList()
        } else {
            arrayListOf()
        }
}
