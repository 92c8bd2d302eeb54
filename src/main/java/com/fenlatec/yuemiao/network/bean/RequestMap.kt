/*
 * Builds request parameters through typed properties, each reading and writing the map entry keyed
 * by its own name, so the map holds only the values that were set.
 */
package com.fenlatec.yuemiao.network.bean

data class RequestMap(
    val map: MutableMap<String, Any> = mutableMapOf()
) {
    /**
     * Reading a property before it is set throws NoSuchElementException, because map delegation
     * has no default.
     */
    var offset: Int by map
    var limit: Int by map
    var moduleType: Long by map
    var regionCode: String by map
    var keywords: String by map
    var moduleId: Long by map
    var type: Int by map
    var status: Int by map
    var latitude: Double by map
    var longitude: Double by map
    var vaccineCode: String by map
    var tagId: Int by map
    var queryStatus: Int by map
    var isSeckill: Boolean by map
    var month: Int by map
    var pageNumber: Int by map
    var depaCode: String by map
    var t: Long by map
    var lastPostId: Long by map
    var lastMessageId: Long by map
    var sa: String by map
    var v: String by map
}
