/*
 * Holds one region entry as a mutable pair of name and value strings.
 */
package com.fenlatec.yuemiao.network.bean

data class ChildRegionData(
    var name: String = "",
    var value: String = "",
)
