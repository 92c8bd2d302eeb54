/*
 * Collects request parameters in one mutable map, so only properties that were assigned become
 * entries.
 */
package com.fenlatec.yuemiao.network.bean

class CheckUpDepartmentRequest(val map: MutableMap<String, Any?> = mutableMapOf()) {
    /**
     * Each property reads and writes its own key in map, and reading one that was never set throws
     * NoSuchElementException.
     */
    var offset: Int by map
    var limit: Int by map
    var sortType: Int by map
    var regionCode: String by map
    var catalogId: Long by map
    var isRecommend: Int by map
    var queryName: String by map
    var longitude: Double by map
    var latitude: Double by map
    var type: Int by map
    var searchArea: Int by map
    var name: String by map
}
