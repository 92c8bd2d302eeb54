/*
 * Defines a contact record plus helpers that round-trip values through JSON with one shared Gson
 * instance. Each helper serializes its input to a JSON string and parses it back as the target
 * type, so the keys are the field names Gson reads by reflection. Linkman's tomap builds its map
 * by hand and leaves out some fields instead.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

val gson = Gson()  // 创建一个全局Gson实例
inline fun <I, reified O> convert(objectToConvert: I): O {  // 定义一个RI函数convert，它接受一个需要被转换为O类型的对象
    val jsonString = gson.toJson(objectToConvert)  // 将ObjectToConvert转Json字符串
    // The anonymous TypeToken subclass is created at each inline call site, so its type carries the
    // concrete O.
    return gson.fromJson(jsonString,  object : TypeToken<O>() {}.type)  // 将Json字符串转换为我们需要的O类型
}

/**
 * Because the target is a map of Any, Gson parses JSON numbers as Double, so an id of 5 comes back
 * as 5.0.
 */
inline fun <reified T> serializeToMap(obj: T): Map<String, Any> {
    val jsonString = gson.toJson(obj)  // 将对象转为Json字符串
    return gson.fromJson(jsonString,  object : TypeToken<MutableMap<String, Any>>(){}.type)
}


inline fun <reified T> toDataClass(map: Map<String, Any>): T {
    val jsonString = gson.toJson(map)  // 将JsMap转为Json字符串
    return gson.fromJson(jsonString,  object : TypeToken<T>(){}.type)
}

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
    fun getSexType(): String {
       return when(sex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    /**
     * Keeps insertion order; errorInfo and showButton are never written.
     */
    fun tomap(): Map<String, Any>{

        val map:MutableMap<String, Any> = LinkedHashMap<String, Any>()

        map["name"]=name
        address?.let { map["address"]=it }
        map["birthday"]=birthday
        map["createTime"]=createTime
        // A zero id is omitted, so the map has no id key at all.
        if(id!=0L) {
            map["id"]=id
        }
        // idCardType is added only with a non-null idCardNo; an empty idCardNo still counts.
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

        // An empty mobile is skipped, while address and idCardNo are dropped only when null.
        if (mobile.length > 0) {
            map["mobile"]=mobile
        }

        return map
    }
}
