package com.fenlatec.yuemiao.network.bean

import java.util.LinkedHashMap

data class Linkman(
    var address: String?="",
    var birthday: String="",
    var createTime: String="",
    var id: Long=0,
    var idCardNo: String?="",
    var isChoice: Int=0,
    var isDefault: Int=0,
    var modifyTime: String="",
    var name: String="",
    var regionCode: String="",
    var relationType: Int=-1,
    var sex: Int=0,
    var userId: Long=0,
    var yn: Int=0,
    var idCardType: Int=1,
    var mobile: String="",
    var errorInfo: String = "",
    var showButton: Boolean = true

)
{
    /**
     * Only codes 1 and 2 have labels; any other value, including the default 0, gets the fallback.
     */
    fun getSexType(): String {
       return when(sex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    fun tomap(): Map<String, Any>{

        val map:MutableMap<String, Any> = LinkedHashMap<String, Any>()

        map["name"]=name
        address?.let { map["address"]=it }
        map["birthday"]=birthday
        map["createTime"]=createTime
        // An id of 0, the default, is left out of the map.
        if(id!=0L) {
            map["id"]=id
        }
        // The card type is sent only alongside a non-null card number.
        idCardNo?.let {
            map["idCardNo"]=it
            map["idCardType"]=idCardType
        }
        map["isChoice"]=isChoice
        map["isDefault"]=isDefault
        map["modifyTime"]=modifyTime
        map["regionCode"]=regionCode
        map["relationType"]=relationType
        map["sex"]=sex
        map["userId"]=userId
        map["yn"]=yn

        // An empty mobile is omitted rather than sent blank.
        if (mobile.length > 0) {
            map["mobile"]=mobile
        }

        return map
    }
}
