/*
 * Plain data holder pairing an integer display value with a version string; both default.
 */
package com.fenlatec.yuemiao.network.bean

data class DisplaySetting(
    var display: Int = 0,
    var version: String = ""
)
