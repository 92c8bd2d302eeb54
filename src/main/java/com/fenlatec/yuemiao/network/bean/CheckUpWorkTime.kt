/*
 * Mutable holder pairing a Long value with a list of Data.
 */
package com.fenlatec.yuemiao.network.bean

class CheckUpWorkTime {
    var now: Long = 0
    /**
     * Starts empty rather than null.
     */
    var times: List<Data> = emptyList()
}
