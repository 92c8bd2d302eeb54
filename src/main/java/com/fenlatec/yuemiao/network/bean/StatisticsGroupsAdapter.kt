/*
 * Converts StatisticsGroups to and from a flat JSON object with Moshi. fromJson collects every
 * name/value pair into a map until it reaches the closing brace, then wraps that map. toJson
 * writes the map entries back as name/number pairs.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class StatisticsGroupsAdapter : JsonAdapter<StatisticsGroups>() {
    override fun fromJson(reader: JsonReader): StatisticsGroups? {
        // 开始解析整个对象
        reader.beginObject()
        val map = mutableMapOf<String, Int>()
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            // 读取键
            val key = reader.nextName()
            // 读取值
            val value = reader.nextDouble().toInt()
            // If a key appears more than once, the last value replaces the earlier ones.
            map[key] = value
        }
        reader.endObject()
        return StatisticsGroups(map)
    }

    override fun toJson(writer: JsonWriter, value: StatisticsGroups?) {
        // 开始序列化整个对象
        value?.let {
            writer.beginObject()
            for ((key, v) in it.map) {
                // 写入键
                writer.name(key)
                // 写入值
                writer.value(v)
            }
            writer.endObject()
        }
    }
}
