/*
 * Holds one mutable status integer that defaults to 0 when absent.
 */
package com.fenlatec.yuemiao.network.bean

data class NewUserGuideInfo(
    var status: Int = 0
)
