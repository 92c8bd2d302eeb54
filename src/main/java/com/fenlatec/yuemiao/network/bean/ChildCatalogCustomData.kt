/*
 * Mutable pair of a Long key and a String value.
 */
package com.fenlatec.yuemiao.network.bean

data class ChildCatalogCustomData(
    var key: Long = 0,
    var value: String = ""
)
