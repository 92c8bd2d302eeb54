/*
 * Check-up list request whose typed properties read and write one shared mutable map.
 */
package com.fenlatec.yuemiao.network.bean

data class CheckUpListRequest(
    val map: MutableMap<String, Any?> = mutableMapOf()
) {
    /**
     * Reading a property whose key was never set throws NoSuchElementException.
     */
    var depaCode: String by map
    var offset: Int by map
    var end: Int by map
    var total: Int by map
    var limit: Int by map
    var pageNumber: Int by map
    var catalogId: Long? by map
}
