/*
 * Pairs a Long value with a default-constructed Times object, both used as defaults.
 */
package com.fenlatec.yuemiao.network.bean

data class WorkTime(
    var now: Long = 0,
    var times: Times = Times()
)
