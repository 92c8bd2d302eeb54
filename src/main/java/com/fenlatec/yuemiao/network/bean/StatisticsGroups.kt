/*
 * Wraps a map from string keys to counts and exposes selected keys as properties. Gson builds it
 * through StatisticsGroupsDeserializer.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(StatisticsGroupsDeserializer::class)
data class StatisticsGroups(
    val map: Map<String, @JvmSuppressWildcards Int>
) {
    /**
     * Each property reads the map entry whose key matches its own name. A missing key throws
     * NoSuchElementException when the property is accessed.
     */
    val `1` by map
    val `2` by map
    val `-1` by map
    val `0` by map
    val `5` by map
    val `3` by map
}
