/*
 * Builds a department query as a map in which each typed property stores under its own name, so
 * only assigned fields appear.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentRequest(
    val map: MutableMap<String, Any?> =
        kotlin.collections.mutableMapOf<String, Any?>()
) {
    /**
     * Reading an unassigned property throws, as the key is absent.
     */
    var offset:Int by map
    var limit:Int by map
    var queryName:String by map
    var isOpen:Int by map
    var sortType:Int by map
    var longitude:Double by map
    var latitude:Double by map
    var regionCode:String by map
    var vaccineCode:String by map
    var customId:Long by map
    var type:Int by map
    var name:String by map
    var childCataLogId:Long by map
    var factoryId:Long by map
    var filters:String by map
    var isPublic:Int by map
}
