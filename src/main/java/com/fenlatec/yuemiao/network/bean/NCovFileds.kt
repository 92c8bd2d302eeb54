/*
 * Wraps a mutable map so that each property reads and writes the map entry keyed by its own name.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Reading a property whose key is missing from the map throws NoSuchElementException. Setting a
 * property stores its value in the map.
 */
data class NCovFileds(var map: MutableMap<String, Any>) {
    var depaCode: String by map
    var linkmanId: String by map
    var name: String by map
    /**
     * A stored value that is not an Int fails when read here.
     */
    var sex: Int by map
    var birthday: String by map
    var idCardNo: String by map
    var idCardType: Int by map
    var workUnit: String by map
    var regionCode: String by map                // 省市区编码
    var address: String by map                   // 现居住地址
    var domicilePlaceRegionCode: String by map   // 户籍省市区编码
    var domicilePlaceAddress: String by map
    var jobType: Int by map
    var userGroupType: Int by map
    var domicileType: Int by map
}
