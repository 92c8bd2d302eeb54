/*
 * Stores product list query fields in one map, each property reading and writing the entry named
 * after its own name.
 */
package com.fenlatec.yuemiao.network.bean

class RaldeFenProductListRequest(val map: MutableMap<String, Any> = mutableMapOf()) {

    /**
     * Reading a property whose key was never set throws NoSuchElementException.
     */
    var offset: Int by map
    var limit: Int by map
    var sortType: Int by map
    var regionCode: String by map
    var queryName: String by map
    var longitude: Double by map
    var latitude: Double by map
    var type: Int by map
    var productStatus: Int by map
}
