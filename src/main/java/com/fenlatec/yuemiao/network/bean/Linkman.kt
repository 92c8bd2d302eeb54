package com.fenlatec.yuemiao.network.bean

import o9.e_2
import v9.a_2

/**
 * Top-level instance shared by all three helpers below.
 */
val gson = e_2()  // 创建一个全局Gson实例
inline fun <I, reified O> convert(objectToConvert: I): O {  // 定义一个RI函数convert，它接受一个需要被转换为O类型的对象
    val jsonString = gson.r(objectToConvert)  // 将ObjectToConvert转Json字符串
    // The anonymous a_2 subclass is created at each inline call site, so its type carries the
    // concrete O.
    return gson.i(jsonString,  object : a_2<O>() {}.type)  // 将Json字符串转换为我们需要的O类型
}

inline fun <reified T> serializeToMap(obj: T): Map<String, Any> {
    val jsonString = gson.r(obj)  // 将对象转为Json字符串
    return gson.i(jsonString,  object : a_2<MutableMap<String, Any>>(){}.type)
}


inline fun <reified T> toDataClass(map: Map<String, Any>): T {
    val jsonString = gson.r(map)  // 将JsMap转为Json字符串
    return gson.i(jsonString,  object : a_2<T>(){}.type)
}
