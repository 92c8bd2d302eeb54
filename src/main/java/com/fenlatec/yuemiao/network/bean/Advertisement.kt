/*
 * Holds one advertisement's id, image URL and detail URL, defaulting to zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

data class Advertisement(
    var detailUrl: String = "",
    var id: Int = 0,
    var imageUrl: String = ""
)
