/*
 * Holds one choose-vaccine content item, with mostly mutable fields that all have defaults, so it
 * can be built with no arguments. Its only logic derives the share image URL.
 */
package com.fenlatec.yuemiao.network.bean

//选苗
data class ChooseVaccineContentVo(
    var allNumPerson: Int = 0,
    var baseNum: Int = 0,
    var baseNumApp: Int = 0,
    var chooseIndexImgUrl: String = "",
    var content: String = "",
    var createTime: String = "",
    var digest: String = "",
    var id: Long = 0,
    var imgUrl: String = "",
    var isRecommendChooseIndex: Int = 0,
    var isRecommendYmIndex: Int = 0,
    var keywords: String = "",
    var linkUrl: String? = null,
    var modifyTime: String = "",
    var moduleId: Int = 0,
    var moduleType: Int = 0,
    var orderSort: Int = 0,
    var personNum: Int = 0,
    var personNumApp: Int = 0,
    var readNum: Int = 0,
    var readNumApp: Int = 0,
    var regionCode: String = "",
    var shareImgUrl: String = "",
    var status: Int = 0,
    var tagId: Int = 0,
    var tagName: String = "",
    var title: String = "",
    var yn: Int = 0,
    var allNumPersonApp: Long = 0,
    val auditInfo: Int = 0,
    val auditDoctorName: String = "",
    val auditDoctorInfo: String = "",
    val contentType: Int = 0,
) {
    /**
     * This is recomputed on every read, so it tracks later changes to shareImgUrl and imgUrl.
     */
    val shareImgUrlNew: String
        get() {
            // isEmpty checks only length, so a blank value such as " " is returned as is. An empty
            // shareImgUrl with imgUrl "a.png" yields "a.png".
            return if (shareImgUrl.isEmpty()) {
                imgUrl
            } else {
                shareImgUrl
            }
        }
}
