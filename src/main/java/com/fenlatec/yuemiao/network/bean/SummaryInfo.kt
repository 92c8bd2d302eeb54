/*
 * A list of information strings plus an introduction text, both empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class SummaryInfo(
    val information: List<String> = emptyList(),
    val introduction: String = ""
)
