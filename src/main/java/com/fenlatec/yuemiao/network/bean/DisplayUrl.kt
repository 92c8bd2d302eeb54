/*
 * Mutable record for one named URL, with integer id, type and yn, and timestamps kept as strings.
 */
package com.fenlatec.yuemiao.network.bean

data class DisplayUrl(
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var type: Int = 0,
    var createTime: String = "",
    var modifyTime: String = "",
    var yn: Int = 0
)
