/*
 * Gson deserializer that builds StatisticsGroups from a flat JSON object by mapping each key to
 * its value read as an Int; a null element gives an empty map.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StatisticsGroupsDeserializer : JsonDeserializer<StatisticsGroups> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StatisticsGroups {
        json?.let {
            val jsonObject = it.asJsonObject
            // A nested or non-numeric value makes asInt throw.
            val groupsMap = jsonObject.entrySet().associate { (key, value) ->
                key to value.asInt
            }
            return StatisticsGroups(groupsMap)
        }
        return StatisticsGroups(emptyMap()) // 处理 json 为 null 的情况
    }
}
